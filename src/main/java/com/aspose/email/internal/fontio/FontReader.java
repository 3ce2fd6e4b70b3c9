/*
 * Reads big-endian integers and 16.16 fixed-point values from a stream, building every multi-byte
 * value from readByte, so data that ends early throws InvalidOperationException instead of
 * returning a partial value.
 */
package com.aspose.email.internal.fontio;

import com.aspose.email.system.io.Stream;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Reads the big-endian values of a TrueType/OpenType font file from a stream.
 */
public class FontReader {
    private final Stream stream;

    public FontReader(Stream stream) {
        this.stream = stream;
    }

    public final Stream getStream() {
        return stream;
    }

    public final int readByte() {
        int b = stream.readByte();
        if (b < 0)
            throw new InvalidOperationException("Unexpected end of font data.");
        return b;
    }

    public final byte[] readBytes(int count) {
        byte[] buffer = new byte[count];
        int done = 0;
        // The stream may return fewer bytes than asked for, so this loops until all count bytes
        // are read; a count of 0 reads nothing.
        while (done < count) {
            int n = stream.read(buffer, done, count - done);
            if (n <= 0)
                throw new InvalidOperationException("Unexpected end of font data.");
            done += n;
        }
        return buffer;
    }

    /**
     * An unsigned 16-bit value (0..65535).
     */
    public final int readUInt16() {
        int hi = readByte();
        int lo = readByte();
        // The first byte is the high one: bytes 0x12 and 0x34 give 0x1234, which is 4660.
        return (hi << 8) | lo;
    }

    public final short readInt16() {
        // The cast keeps the low 16 bits as two's complement, so 0xFFFE reads as -2.
        return (short) readUInt16();
    }

    /**
     * An unsigned 32-bit value (0..4294967295).
     */
    public final long readUInt32() {
        // The mask drops the sign extension: 0xFFFFFFFF gives 4294967295 rather than -1.
        return readInt32() & 0xFFFFFFFFL;
    }

    public final int readInt32() {
        int b0 = readByte();
        int b1 = readByte();
        int b2 = readByte();
        int b3 = readByte();
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
    }

    /**
     * A 16.16 fixed-point value.
     */
    public final float readFixed() {
        // The high 16 bits are the integer part and the low 16 the fraction: 0x00018000 reads as
        // 1.5.
        return readInt32() / 65536f;
    }
}
