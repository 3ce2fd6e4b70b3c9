/*
 * Wraps one integer, read with RecordReader.readInt, in an IntRecord; BrushTypeReader uses this
 * for brush type 0.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.IntRecord;
import com.aspose.email.internal.io.BinaryReader;

class ColorReader {

    public static IntRecord readColor(final BinaryReader reader) {
        final IntRecord record = new IntRecord();
        record.setValue(RecordReader.readInt(reader));
        return record;
    }
}
