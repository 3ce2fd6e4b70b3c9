/*
 * Writes integers, floating-point values, decimals and raw bytes to a wrapped Stream in
 * little-endian order, the layout BinaryReader reads back. Values up to four bytes are staged in a
 * shared buffer and written in one call, and wider ones are built from writeInt32 calls, low half
 * first. The write overloads delegate to the matching writeX method. Disposing closes the stream
 * and drops the buffer; writeInt32, seek and the offset form of writeBytes then throw
 * ObjectDisposedException.
 */
package com.aspose.email.internal.io;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class BinaryWriter implements IDisposable {
    /**
     * Static and shared by every user, built over Stream.Null through the protected constructor.
     */
    public static BinaryWriter empty = new BinaryWriter();
    protected Stream baseStream;
    private Encoding encoding;
    private byte[] buffer;
    private boolean disposed;

    protected BinaryWriter() {
        this(Stream.Null, Encoding.getUtf8());
    }

    public BinaryWriter(Stream output) {
        this(output, Encoding.getUtf8());
    }

    public BinaryWriter(Stream output, Encoding encoding) {
        if (output == null) {
            throw new ArgumentNullException("output");
        } else if (encoding == null) {
            throw new ArgumentNullException("encoding");
        } else if (!output.canWrite()) {
            throw new ArgumentException("Stream does not support writing or already closed.");
        } else {
            this.baseStream = output;
            this.encoding = encoding;
            // Only the first four bytes are ever used, by writeInt32.
            this.buffer = new byte[16];
        }
    }

    /**
     * Flushes first so a caller reading the stream directly sees everything written so far.
     */
    public Stream getBaseStream() {
        this.flush();
        return this.baseStream;
    }

    public void close() {
        this.disposeResources(true);
    }

    @Override
    public void dispose() {
        this.disposeResources(true);
    }

    protected void disposeResources(boolean disposing) {
        if (disposing && this.baseStream != null) {
            this.baseStream.close();
        }

        this.buffer = null;
        this.encoding = null;
        this.disposed = true;
    }

    public void flush() {
        this.baseStream.flush();
    }

    public long seek(int offset, int origin) {
        if (this.disposed) {
            throw new ObjectDisposedException("BinaryWriter", "Cannot seek a closed BinaryWriter");
        } else {
            return this.baseStream.seek(offset, origin);
        }
    }

    public void writeByte(byte value) {
        this.buffer[0] = value;
        this.baseStream.write(this.buffer, 0, 1);
    }

    public void writeBytes(byte[] arr, int offset, int len) {
        if (this.disposed) {
            throw new ObjectDisposedException("BinaryWriter", "Cannot write to a closed BinaryWriter");
        } else if (arr == null) {
            throw new ArgumentNullException("buffer");
        } else {
            this.baseStream.write(arr, offset, len);
        }
    }

    public void writeBytes(byte[] arr) {
        this.baseStream.write(arr, 0, arr.length);
    }

    /**
     * Low byte first: 0x1234 is written as 34 12.
     */
    public void writeInt16(short data) {
        this.buffer[0] = (byte) data;
        this.buffer[1] = (byte) (data >> 8);
        this.baseStream.write(this.buffer, 0, 2);
    }

    /**
     * Keeps the low 16 bits: 70000 (0x11170) is written as 0x1170, which is 4464.
     */
    public void writeInt16(int int32) {
        this.writeInt16((short) int32);
    }

    /**
     * 0x01020304 is written as 04 03 02 01. Among the fixed-size writers only this one checks for
     * disposal; writeInt64, writeSingle, writeDouble and writeDecimal get the check by calling it.
     */
    public void writeInt32(int data) {
        if (this.disposed) {
            throw new ObjectDisposedException("BinaryWriter", "Cannot write to a closed BinaryWriter");
        }
        this.buffer[0] = (byte) data;
        this.buffer[1] = (byte) (data >> 8);
        this.buffer[2] = (byte) (data >> 16);
        this.buffer[3] = (byte) (data >> 24);
        this.baseStream.write(this.buffer, 0, 4);
    }

    public void writeInt32(long value) {
        this.writeInt32((int) value);
    }

    /**
     * Writes the low 32 bits first, then the high 32; the & -1 does not change the bits.
     */
    public void writeInt64(long data) {
        this.writeInt32((int) data & -1);
        this.writeInt32((int) (data >> 32));
    }

    /**
     * Unlike writeInt64, the high half uses an unsigned shift, but after the cast to int both give
     * the same 32 bits, so the bytes are identical.
     */
    public void writeUInt64(long value) {
        this.writeInt32((int) value & -1);
        this.writeInt32((int) (value >>> 32));
    }

    public void writeSingle(float data) {
        this.writeInt32(Float.floatToIntBits(data));
    }

    public void writeDouble(double data) {
        this.writeInt64(Double.doubleToLongBits(data));
    }

    /**
     * Expects getBits to return at least four integers. Each is spread into four little-endian
     * bytes of a 16-byte array that goes out in one write, the same bytes writeDecimal emits over
     * four writes.
     */
    public void writeGuid(Decimal data) {
        int[] ret = Decimal.getBits(data);
        byte[] temp = new byte[16];
        temp[0] = (byte) ret[0];
        temp[1] = (byte) (ret[0] >> 8);
        temp[2] = (byte) (ret[0] >> 16);
        temp[3] = (byte) (ret[0] >> 24);
        temp[4] = (byte) ret[1];
        temp[5] = (byte) (ret[1] >> 8);
        temp[6] = (byte) (ret[1] >> 16);
        temp[7] = (byte) (ret[1] >> 24);
        temp[8] = (byte) ret[2];
        temp[9] = (byte) (ret[2] >> 8);
        temp[10] = (byte) (ret[2] >> 16);
        temp[11] = (byte) (ret[2] >> 24);
        temp[12] = (byte) ret[3];
        temp[13] = (byte) (ret[3] >> 8);
        temp[14] = (byte) (ret[3] >> 16);
        temp[15] = (byte) (ret[3] >> 24);
        this.baseStream.write(temp, 0, temp.length);
    }

    /** Writes the low 32 bits of value, little-endian. */
    public void writeUInt32(long value) {
        writeInt32((int) value);
    }

    public void writeUInt32(int value) {
        writeInt32(value);
    }

    /** Writes the low 16 bits of value, little-endian. */
    public void writeUInt16(int value) {
        writeInt16((short) value);
    }

    public void write(byte value) {
        writeByte(value);
    }

    public void write(int value) {
        writeInt32(value);
    }

    public void write(long value) {
        writeInt64(value);
    }

    public void write(short value) {
        writeInt16(value);
    }

    public void write(byte[] buffer) {
        writeBytes(buffer);
    }

    public void write(byte[] buffer, int offset, int count) {
        writeBytes(buffer, offset, count);
    }

    /** Writes the 16 bytes of a decimal (lo, mid, hi, flags, each little-endian). */
    public void writeDecimal(Decimal value) {
        int[] bits = Decimal.getBits(value);
        for (int b : bits) {
            writeInt32(b);
        }
    }
}
