/*
 * Reads one 32-bit integer from the start of its payload and reports type code 16. This class adds
 * no render step.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

public final class IndexedRecord extends Record {
    int value;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.value = ByteReader.readInt(bytes, position);
    }

    @Override
    public int getType() {
        return 16;
    }

}
