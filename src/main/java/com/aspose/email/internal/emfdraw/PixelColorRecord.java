/*
 * Stores a point and a color read from consecutive bytes, an 8-byte point followed by the color.
 * It defines no render method of its own.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Color;
import java.awt.Point;

public final class PixelColorRecord extends Record {
    Point point;
    Color color;

    @Override
    public final void load(byte[] data, int offset, int size) {
        this.point = ByteReader.readPoint(data, offset);
        offset += 8;
        this.color = ByteReader.readColor(data, offset);
    }

    @Override
    public final int getRecordType() {
        return 0x0F;
    }
}
