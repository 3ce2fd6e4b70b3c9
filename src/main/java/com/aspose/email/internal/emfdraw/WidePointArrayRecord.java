/*
 * Reads a 16-byte bounding rectangle, a 4-byte count and that many 8-byte points, and rejects any
 * count whose points would not fit in the length left after the 20-byte header.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

public abstract class WidePointArrayRecord extends Record
{
    public void load(byte[] data, int idx, int length) throws IOException
    {
        bounds = ByteReader.readRectangle(data, idx);
        idx += 16;

        int count = ByteReader.readInt(data, idx);
        idx += 4;

        // The shift is done in long so a large count cannot wrap; a length of 36 allows 2 points.
        if (count < 0 || ((long) count << 3) > (long) (length - 20))
        {
            throw new IOException("Error reading points");
        }

        points = new Point[count];

        for (int i = 0; i < count; i++, idx += 8)
        {
            points[i] = ByteReader.readPoint(data, idx);
        }
    }
    Rectangle bounds;
    Point[] points;
}
