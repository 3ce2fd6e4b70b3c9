/*
 * Reads two consecutive 32-bit integers from its payload and reports type code 51, with no render
 * step.
 */
package com.aspose.email.internal.handlerecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

public final class PairRecord extends Record {
    int first;
    int second;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.first = ByteReader.readInt(bytes, position);
        // Each integer takes four bytes, so the second one starts at the original position plus 4.
        position += 4;
        this.second = ByteReader.readInt(bytes, position);
    }

    @Override
    public int getType() {
        return 51;
    }
}
