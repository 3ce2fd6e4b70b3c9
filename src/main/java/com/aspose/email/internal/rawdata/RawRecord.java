/*
 * Keeps a record's bytes uninterpreted; getType returns the type code given to the constructor.
 */
package com.aspose.email.internal.rawdata;

import com.aspose.email.internal.records2.Record;

public class RawRecord extends Record {
    private byte[] data;
    private int type;

    public RawRecord(int type) {
        super();
        this.type = type;
        this.data = null;
    }

    @Override
    public void load(byte[] dat, int startPos, int size) {
        data = new byte[size];
        for (int n = 0; n < size; n++) {
            data[n] = dat[startPos + n];
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
