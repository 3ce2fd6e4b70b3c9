/*
 * Parses an id, a count and a length-prefixed array of four-byte colors from its payload, and
 * reports type code 50.
 */
package com.aspose.email.internal.handlerecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

import java.awt.Color;

public final class PaletteRecord extends Record {

    int id;
    int count;
    Color[] colors;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        position += 4;

        // This count is only stored; the size of the color array comes from the field read next.
        this.count = ByteReader.readInt(bytes, position);
        position += 4;

        int countColors = ByteReader.readInt(bytes, position);
        position += 4;

        // Rejects a negative count or any count needing more four-byte colors than remain before
        // the end of the array. For example, 20 bytes left allows at most 5 colors, and 6 throws.
        if (countColors < 0 || countColors > (bytes.length - position) / 4) {
            throw new IllegalArgumentException("Invalid color count: " + countColors);
        }

        this.colors = new Color[countColors];
        for (int i = 0; i < countColors; i++) {
            colors[i] = ByteReader.readColor(bytes, position);
            position += 4;
        }
    }

    @Override
    public int getType() {
        return 50;
    }

}
