/*
 * Reads a 32-bit count, then exactly that many floats with ArrayReader.readFloatArray; the count
 * is stored first because the array read depends on it.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.FontObjectRecord;
import com.aspose.email.internal.io.BinaryReader;

class FontObjectReader {

    public static FontObjectRecord readFontObject(final BinaryReader reader) {
        final FontObjectRecord record = new FontObjectRecord();
        record.setCount(reader.readInt32());
        record.setValues(ArrayReader.readFloatArray(record.getCount(), reader));
        return record;
    }

}
