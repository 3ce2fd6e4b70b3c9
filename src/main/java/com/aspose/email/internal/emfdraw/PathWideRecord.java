/*
 * Loads record type 56 for PathRecordBase: bounds, a point count, count points of 8 bytes each,
 * then one type byte per point.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Point;
import com.aspose.email.internal.bytes2.ByteReader;

public final class PathWideRecord extends PathRecordBase
{
    public final void load(byte[] data, int idx, int length)
    {
        bounds = ByteReader.readRectangle(data, idx);
        idx += 16;

        int count = ByteReader.readInt(data, idx);
        idx += 4;

        // Each point needs 9 bytes after the 20-byte header, computed in long; length 38 leaves 18
        // bytes, so count 2 loads and count 3 throws.
        if (count < 0 || (long) count * 9 > length - 20L)
        {
            throw new IllegalArgumentException("Error reading path");
        }

        pointTypes = new byte[count];
        points = new Point[count];

        for (int i = 0; i < count; idx += 8)
        {
            points[i] = ByteReader.readPoint(data, idx);
            i++;
        }

        for (int i = 0; i < count; i++, idx++)
        {
            pointTypes[i] = data[idx];
        }
    }

    @Override
    public final int getRecordType()
    {
        return 56;
    }

}
