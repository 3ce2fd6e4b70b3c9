/*
 * Reads count points stored as pairs of int32 values, x then y, after checking that the whole
 * array fits in the remaining stream bytes.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.Point2;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Array;

public class PointArrayReader
{
   public static Point2[] readPointArray(int count, BinaryReader reader)
    {
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // The product is computed as long, so a count such as 300,000,000 (2,400,000,000 bytes)
        // cannot wrap around int and pass; a negative count also throws.
        if (count < 0 || (long) count * 8 > remaining)
        {
            throw new ParseException("Element count exceeds the available data.");
        }
        Point2[] points = (Point2[]) Array.unboxing(Array.createInstance(TypeCast.toType(Point2.class), count));
        for (int i = 0; i < points.length; i++)
        {
            Point2 point = new Point2(reader.readInt32(), reader.readInt32());
            // Each point is written into the array element already created by Array.createInstance
            // through copyTo.
            point.copyTo(points[i]);
        }
        return points;
    }
}
