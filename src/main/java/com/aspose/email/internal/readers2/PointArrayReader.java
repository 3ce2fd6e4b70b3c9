package com.aspose.email.internal.readers2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

/**
 * Reads count rectangles from a BinaryReader as four 32-bit integers each, 16 bytes per rectangle,
 * in left, top, right, bottom order.
 */
public class PointArrayReader {

	public static IntRectangle[] readPoints(int count, BinaryReader reader) {
		IntRectangle[] points = (IntRectangle[]) Array.unboxing(Array.createInstance(
				TypeCast.typeOf(IntRectangle.class), count));
		for (int i = 0; i < points.length; ++i) {
			IntRectangle point = new IntRectangle();
			point.setLeftEdge(reader.readInt32());
			point.setTopEdge(reader.readInt32());
			point.setRightEdge(reader.readInt32());
			point.setBottomEdge(reader.readInt32());
			// The values are written with copyTo into the element the created array already holds,
			// rather than storing the new instance.
			point.copyTo(points[i]);
		}
		return points;
	}
}
