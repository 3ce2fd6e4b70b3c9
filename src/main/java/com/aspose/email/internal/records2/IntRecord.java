/*
 * Base for records holding one int read at startPos; length is ignored.
 */
package com.aspose.email.internal.records2;

import com.aspose.email.internal.bytes2.ByteReader;

public abstract class IntRecord extends Record {
    protected int value;

    @Override
    public void load(byte[] data, int startPos, int length) {
        value = ByteReader.readInt(data, startPos);
    }
}
