/*
 * Reads four consecutive 256-byte blocks into the red, green, blue and reserved arrays, so each
 * table consumes 1024 bytes of the stream.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ColorTableRecord;
import com.aspose.email.internal.io.BinaryReader;

public class ColorTableReader {

    public static ColorTableRecord readColorTable(final BinaryReader reader) {
        final ColorTableRecord record = new ColorTableRecord();
        record.setRed(reader.readBytes(256));
        record.setGreen(reader.readBytes(256));
        record.setBlue(reader.readBytes(256));
        record.setReserved(reader.readBytes(256));
        return record;
    }
}
