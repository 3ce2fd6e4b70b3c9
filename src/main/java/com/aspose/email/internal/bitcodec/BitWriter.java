/*
 * Packs variable-length codes into a byte array most significant bit first and hands whole bytes
 * to a BufferProcessor sink. writeBits fills the current byte from its high end, tracked by
 * freeBits, and flushes once fewer than three bytes of room remain; flushBuffer carries a
 * half-filled byte over to the start of the cleared buffer. Callers end a row with finishByte,
 * which pads the last byte, and then with finish, which writes what is left and calls complete on
 * the sink.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.geometry.BitMasks;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.palette.ArrayFactory;

public class BitWriter extends BitStreamBase {
    private final BufferProcessor sink;
    private final byte[] buffer;
    private final int capacity;
    /**
     * Unused low bits of buffer[bytePos]; 8 means that byte holds nothing yet.
     */
    private int freeBits = 8;

    public BitWriter(BufferProcessor target, int width) {
        this.sink = target;
        this.buffer = ImageBuffers.allocateBytes(width);
        this.capacity = this.buffer.length;
    }

    public void finishByte() {
        // Moves past a partly written byte and leaves its free low bits as they are. Only bytes
        // before bytePos reach the sink, so calling finish without this leaves a partial byte
        // unwritten.
        if (this.freeBits != 8) {
            this.bytePos = this.bytePos + 1;
            this.freeBits = 8;
        }
    }

    public void finish() {
        this.flushBuffer();
        this.sink.complete();
    }

    public void writeBits(TableEntry entry) {
        int length = entry.getFirst();
        int value = entry.getSecond();

        // While the code is longer than the room left, its top freeBits bits fill the current
        // byte. With freeBits 2 and the 4-bit value 1011, this byte gets 10 in its low bits, and
        // the next byte then gets 11 in its top two bits.
        while (length > this.freeBits) {
            this.buffer[this.bytePos] = (byte) (this.buffer[this.bytePos] & 255 | value >> length - this.freeBits);
            length = length - this.freeBits;
            this.bytePos = this.bytePos + 1;
            this.freeBits = 8;
        }

        // The remaining bits, masked to length, are shifted up to sit just below the bits already
        // used; with freeBits 8, a 3-bit value 1 becomes 0x20.
        this.buffer[this.bytePos] = (byte) (this.buffer[this.bytePos] & 255 | (byte) ((value & BitMasks.masks[length]) << this.freeBits - length) & 255);
        this.freeBits = this.freeBits - length;

        if (this.freeBits == 0) {
            this.bytePos = this.bytePos + 1;
            this.freeBits = 8;
        }

        // After a flush bytePos is 0, so at least three bytes of room stay beyond bytePos for the
        // next code.
        if (bytePos + 3 > this.capacity) {
            this.flushBuffer();
        }
    }

    private void flushBuffer() {
        if (this.bytePos > 0) {
            this.sink.write(this.buffer, this.bytePos);

            // Clearing matters because writes OR bits into the existing byte, so stale bits would
            // mix into later codes.
            if (this.freeBits == 8) {
                ArrayFactory.clear(this.buffer, 0, this.buffer.length);
            } else {
                // Keep the partially filled byte at the start of the buffer
                this.buffer[0] = this.buffer[this.bytePos];
                ArrayFactory.clear(this.buffer, 1, this.buffer.length - 1);
            }

            this.bytePos = 0;
        }

    }

    /**
     * Writes the buffered bytes of the finished row and tells the sink the row is complete.
     */
    public void flush() {
        finish();
    }
}
