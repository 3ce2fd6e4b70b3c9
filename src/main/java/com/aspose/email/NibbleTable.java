/*
 * Header for the allocation-table blocks, block 8 and every 128th block after it. It holds 128
 * four-bit values, packed two per byte into 64 bytes after the 2-byte length, which gives the
 * header size of 66.
 */
package com.aspose.email;

class NibbleTable implements SizedPage {

    private final int[] nibbles;

    private int length;

    public NibbleTable(int length) {
        this.nibbles = new int[128];
        this.length = length;
    }

    public final int[] getNibbles() {
        return this.nibbles;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final void setLength(int value) {
        this.length = value;
    }

    @Override
    public final int getHeaderSize() {
        return 66;
    }
}
