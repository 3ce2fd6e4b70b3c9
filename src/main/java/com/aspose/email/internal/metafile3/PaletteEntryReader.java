/*
 * Reads three consecutive 32-bit integers as flags, red and green into a palette entry, consuming
 * 12 bytes, the same layout ColorEntryReader reads.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PaletteEntryRecord;
import com.aspose.email.internal.io.BinaryReader;

public class PaletteEntryReader {

    public static PaletteEntryRecord readPaletteEntry(final BinaryReader reader) {
        final PaletteEntryRecord record = new PaletteEntryRecord();
        record.setFlags(reader.readInt32());
        record.setRed(reader.readInt32());
        record.setGreen(reader.readInt32());
        return record;
    }

}
