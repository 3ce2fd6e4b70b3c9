/*
 * Reads a given number of compact points, each stored as two Int16 values, into integer points
 * after checking that enough bytes remain.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Array;

public class PointFArrayReader
{
    public static Point[] readPointFArrayShort(int count, BinaryReader reader)
    {
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Each point takes 4 bytes, so a count of 5 needs 20 remaining bytes; negative counts fail
        // too.
        if (count < 0 || (long) count * 4 > remaining)
        {
            throw new ParseException("Element count exceeds the available data.");
        }
        Point[] points = (Point[]) Array.unboxing(Array.createInstance(TypeCast.toType(Point.class), count));
        for (int i = 0; i < points.length; i++)
        {
           // Java evaluates arguments left to right, so the first Int16 is x and the second is y.
           Point point = new Point(reader.readInt16(), reader.readInt16());
            point.copyTo(points[i]);
        }
        return points;
    }
}
