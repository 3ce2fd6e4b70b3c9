/*
 * Holds the shared bit state for the readers and writers here. bitBuffer keeps pending bits with
 * the oldest at its low end, bitCount says how many of them are valid, and bytePos indexes the
 * current byte of the subclass's buffer.
 */
package com.aspose.email.internal.bitcodec;

abstract class BitStreamBase {
    protected int bitCount;
    protected int bytePos;
    protected long bitBuffer;

    public int getBitCount() {
        return this.bitCount;
    }

    public void discardBits(int bits) {
        this.bitBuffer >>= bits;
        this.bitCount = this.bitCount - bits;
    }

    public void alignToByte() {
        // Keeps the largest multiple of 8 not above bitCount and drops the rest from the low end;
        // with 13 bits buffered, 5 are discarded and 8 stay.
        int boundary = this.bitCount & ~7;
        this.discardBits(this.bitCount - boundary);
    }

    public int peekBits(int count) {
        return (int) (bitBuffer & (1 << count) - 1);
    }

    protected void reset() {
        this.bitCount = 0;
        this.bytePos = 0;
        this.bitBuffer = 0;
    }
}
