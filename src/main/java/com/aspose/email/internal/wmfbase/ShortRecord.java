/*
 * Base for records carrying a single signed 16-bit value, set either by a constructor or by load
 * from the record's first word.
 */
package com.aspose.email.internal.wmfbase;

import com.aspose.email.internal.bytes2.ByteReader;

abstract public class ShortRecord extends BaseRecord {
    protected short value;

    protected ShortRecord() {
    }

    protected ShortRecord(int value){
        // Keeps only the low 16 bits, so 70000 becomes 4464.
        this.value = (short)value;
    }

    @Override
    public void load(byte[] buffer, int startIndex, int length) {
        this.value = ByteReader.readShort(buffer, startIndex);
    }

    @Override
    public int getType() {
        return 0;
    }
}
