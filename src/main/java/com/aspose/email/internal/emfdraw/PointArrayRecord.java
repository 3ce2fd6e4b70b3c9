/*
 * Reads a record body made of a 16-byte bounding rectangle, a 4-byte point count and that many
 * 4-byte points, and rejects any count whose points would not fit in the bytes left after the
 * 20-byte header.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

public abstract class PointArrayRecord extends Record
{
    public void load(byte[] data, int idx, int length) throws IOException
    {
        bounds = ByteReader.readRectangle(data, idx);
        idx += 16;

        int count = ByteReader.readInt(data, idx);
        idx += 4;

        // Example: a length of 36 leaves 16 bytes, so at most 4 points are allowed.
        if (count < 0 || count > ((length - 20) >> 2))
        {
            throw new IOException("Error reading points");
        }

        points = new Point[count];

        for (int i = 0; i < count; i++, idx += 4)
        {
            points[i] = ByteReader.readShortPoint(data, idx);
        }
    }
    Rectangle bounds;
    Point[] points;
}
