/*
 * Reads float rectangles as left, top, width and height, 16 bytes each, either one at a time or as
 * a checked array.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Array;

public class RectFReader
{
    public static FloatRectangle readRectF(BinaryReader reader) {
        final FloatRectangle rect = new FloatRectangle();
        rect.setLeft(reader.readSingle());
        rect.setTop(reader.readSingle());
        rect.setWidth(reader.readSingle());
        rect.setHeight(reader.readSingle());
        
        return rect;
    }

	public static FloatRectangle[] readRectFArray(int count, BinaryReader reader) {
		long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		// The array form requires count times 16 bytes to remain, computed as long; 3 rectangles
		// need 48 bytes, and a negative count throws.
		if (count < 0 || (long) count * 16 > remaining) {
			throw new ParseException("Element count exceeds the available data.");
		}
		FloatRectangle[] rects = (FloatRectangle[]) Array.unboxing(Array.createInstance(TypeCast.toType(FloatRectangle.class),
				count));
		for (int i = 0; i < rects.length; i++) {
			FloatRectangle rect = new FloatRectangle(reader.readSingle(), reader.readSingle(), reader.readSingle(),
					reader.readSingle());
			// Each rectangle is written through copyTo into the element pre-created by
			// Array.createInstance.
			rect.copyTo(rects[i]);
		}

		return rects;
	}
}
