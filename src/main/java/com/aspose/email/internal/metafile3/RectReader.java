/*
 * Reads rectangles stored as four signed 16-bit values each. readRects checks the byte budget
 * before allocating, then fills the array in stream order.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

public class RectReader {

    /**
     * Reads four 16-bit values in stream order and widens them to floats, with no remaining-length
     * check.
     */
    public static FloatRectangle readRect(BinaryReader reader) {
        return new FloatRectangle(reader.readInt16(), reader.readInt16(), reader.readInt16(), reader.readInt16());
    }

    public static IntRectangle[] readRects(int count, BinaryReader reader) {
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Each rectangle takes 8 bytes, so a count of 10 needs 80 bytes left. The long cast keeps
        // count * 8 from overflowing int. A negative or oversized count throws before allocation.
        if (count < 0 || (long) count * 8 > remaining) {
            throw new ParseException("Element count exceeds the available data.");
        }
        final IntRectangle[] rects = (IntRectangle[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(IntRectangle.class), count));
        for (int i = 0; i < rects.length; i++) {
            // The rectangle that was read is copied into the existing slot rects[i] rather than
            // assigned to it.
            new IntRectangle(reader.readInt16(), reader.readInt16(), reader.readInt16(), reader.readInt16()).copyTo(rects[i]);
        }
        return rects;
    }

}
