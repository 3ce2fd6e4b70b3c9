/*
 * Reads single floating-point points, or arrays of them, from the stream as pairs of Single
 * values, x first.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.PointF;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Array;

public class PointFReader
{
	public static PointF readPointF(BinaryReader reader) {
		return new PointF(reader.readSingle(), reader.readSingle());
	}

	public static PointF[] readPointFArray(int count, BinaryReader reader) {
            long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
            // Each point takes 8 bytes; for example, 300000000 points would overflow int
            // arithmetic, so the product is computed as a long and compared with the bytes left.
            if (count < 0 || (long) count * 8 > remaining) {
                throw new ParseException("Element count exceeds the available data.");
            }
            PointF[] points = (PointF[]) Array.unboxing(Array.createInstance(TypeCast.toType(PointF.class), count));
            for (int i = 0; i < points.length; i++) {
                PointF point = new PointF(reader.readSingle(), reader.readSingle());
                // Values are copied into the array slot rather than storing the new point itself.
                point.copyTo(points[i]);
            }
            return points;
        }
}
