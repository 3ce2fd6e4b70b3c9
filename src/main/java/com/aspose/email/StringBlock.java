/*
 * Record that lets the base record parse first, then reads a DNS character-string from the data
 * and restores the caller's offset and count.
 */
package com.aspose.email;

class StringBlock extends BinaryRecord {
    private String text;

    public StringBlock() {
    }

    public StringBlock(byte[] data, int[] offset, int[] count) {
        super(data, offset, count);

        int offset0 = offset[0];
        int count0 = count[0];

        offset[0] -= super.getLength();
        count[0] += super.getLength();

        text = DnsNameCodec.readCharacterString(data, offset);

        offset[0] = offset0;
        count[0] = count0;
    }
}
