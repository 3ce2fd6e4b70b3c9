/*
 * Reads a palette record: a 16-bit version, a signed 16-bit color count and count 4-byte colors,
 * and returns the bytes consumed.
 */
package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Color;

public final class Palette {
    int version;
    Color[] colors;

    public final int readPalette(byte[] buffer, int offset) {
        int startOffset = offset;

        this.version = ByteReader.readShort(buffer, offset);
        offset += 2;

        int count = ByteReader.readShort(buffer, offset);
        offset += 2;

        // Rejects negative counts and counts that run past the buffer before allocating. For
        // example, a count of 2 returns 12.
        if ((count < 0) || ((long) count * 4 > (long) buffer.length - offset)) {
            throw new ColorMapException("Error reading palette");
        }

        this.colors = new Color[count];

        for (int i = 0; i < count; i++) {
            this.colors[i] = ByteReader.readColor(buffer, offset);
            offset += 4;
        }

        return offset - startOffset;
    }
}
