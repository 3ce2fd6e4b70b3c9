/*
 * Reads three consecutive 32-bit integers, in order a type, a red value and a green value, into
 * one color entry record.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ColorEntryRecord;
import com.aspose.email.internal.io.BinaryReader;

public class ColorEntryReader {

    public static ColorEntryRecord readColorEntry(final BinaryReader reader) {
        final ColorEntryRecord record = new ColorEntryRecord();
        record.setType(reader.readInt32());
        record.setRed(reader.readInt32());
        record.setGreen(reader.readInt32());
        return record;
    }
}
