/*
 * Reads the closing record's optional palette. A trailing size field of zero means nothing more is
 * read; otherwise that field must match the record size. Palette bounds are checked before the
 * entries are read as consecutive 4-byte colors.
 */
package com.aspose.email.internal.emfrecords;

import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Color;
import java.io.IOException;

public final class EmfEofRecord extends Record {

    Color[] palette;

    @Override
    public final void load(byte[] data, int offset, int size) throws IOException {
    	// The last 4 bytes of the record hold a size that is 8 larger than the size passed in when
    	// the record is well formed.
    	int size2 = ByteReader.readInt(data, offset + size - 4);
        if (size2 == 0) {
            return;
        }
        if (size2 - 8 != size) {
            throw new IOException("Error in EMREOF record");
        }
        // offset is moved back 8 so the stored palette offset is added to it; for example, a
        // stored 16 with offset at 100 gives 116.
        offset -= 8;
        int paletteCount = ByteReader.readInt(data, offset + 8);
        int paletteOffset = ByteReader.readInt(data, offset + 12) + offset;
        if ((paletteCount > 0)) {
            if (paletteOffset < offset + 16 || paletteOffset + (paletteCount << 2) > offset + 16 + size - 4){
                throw new IOException("Error reading palette");
            }
            palette = new Color[paletteCount];
            for (int currentPos = 0; currentPos < paletteCount; ++currentPos) {
                this.palette[currentPos] = ByteReader.readColor(data, paletteOffset);
                paletteOffset += 4;
            }
        }
    }

    @Override
    public final int getRecordType() {
        return 0x00E;
    }
}
