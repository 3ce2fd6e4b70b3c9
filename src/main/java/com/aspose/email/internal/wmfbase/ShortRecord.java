/*
 * Holds one signed 16-bit value read from the start of the record, with type code 0 unless a
 * subclass overrides getType.
 */
package com.aspose.email.internal.wmfbase;

import com.aspose.email.internal.bytes2.ByteReader;

abstract public class ShortRecord extends BaseRecord {
    protected short s;

    protected ShortRecord() {
    }

    protected ShortRecord(int value){
        // The value is cut to 16 bits, so 70000 is stored as 4464.
        this.s = (short)value;
    }

    @Override
    public void load(byte[] buffer, int startIndex, int length) {
        this.s = ByteReader.readShort(buffer, startIndex);
    }

    @Override
    public int getType() {
        return 0;
    }
}
