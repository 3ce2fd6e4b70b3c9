/*
 * Reads an escape record made of a signed escape code, then an unsigned byte count, then up to
 * that many data bytes, and exposes them through getters under the fixed record type 1574.
 */
package com.aspose.email.internal.escape;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

public final class EscapeRecord extends WmfRecord {
    short escapeCode;

    byte[] data;

    @Override
    public final void read(byte[] b, int off, int len) {
        this.escapeCode = ByteReader.readShort(b, off);
        off += 2;
        int count = ByteReader.readUnsignedShort(b, off);
        off += 2;
        // The copy is clamped to the bytes left in b past off, so a count of 100 with 40 bytes
        // remaining yields a 40-byte array instead of an out-of-range copy.
        int available = Math.max(0, b.length - off);
        data = new byte[Math.min(count, available)];
        System.arraycopy(b, off, data, 0, data.length);
    }

    @Override
    public final int getRecordType() {
        return 1574;
    }

    public final short getEscapeCode() {
        return escapeCode;
    }

    public final byte[] getData() {
        return data;
    }
}
