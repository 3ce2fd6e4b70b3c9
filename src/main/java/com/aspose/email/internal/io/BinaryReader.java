/*
 * Reads little-endian integers, floating-point values, raw bytes and encoded characters from a
 * wrapped Stream. Fixed-size reads go through fillBuffer, which loops until the requested bytes
 * sit at the start of the shared byte buffer, and each reader then assembles them lowest byte
 * first. peekChar decodes one character a byte at a time through readChars and then seeks back by
 * the bytes it used, so it only works on seekable streams. close and dispose close the stream and
 * drop the buffers, after which reads throw.
 */
package com.aspose.email.internal.io;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.EndOfStreamException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class BinaryReader implements IDisposable {
    private Stream baseStream;
    private Encoding encoding;
    private byte[] buffer;
    private Decoder decoder;
    private char[] charBuffer;
    private boolean disposed;


    public BinaryReader(Stream input) {
        this(input, Encoding.getUtf8());
    }

    public BinaryReader(Stream input, Encoding encoding) {
        // If either argument is null this throws ArgumentNullException, and a stream that cannot
        // read is rejected before any field is set.
        if (!(input == null || encoding == null)) {
            if (!input.canRead()) {
                throw new ArgumentException("The stream doesn\'t support reading.");
            } else {
                this.baseStream = input;
                this.encoding = encoding;
                this.decoder = encoding.getDecoder();
                // The buffer holds at least 16 bytes so readGuid and readUInt64 fit in one
                // fillBuffer call, and at least one character's maximum encoded size for
                // readChars.
                this.buffer = new byte[Math.max(16, encoding.getMaxByteCount(1))];
            }
        } else {
            throw new ArgumentNullException("Input or Encoding is a null reference.");
        }
    }

    public Stream getBaseStream() {
        return this.baseStream;
    }

    public void close() {
        this.disposeResources(true);
        this.disposed = true;
    }

    /**
     * With disposing false the stream is left open, but the references are still cleared and the
     * reader counts as disposed.
     */
    protected void disposeResources(boolean disposing) {
        if (disposing && this.baseStream != null) {
            this.baseStream.close();
        }

        this.disposed = true;
        this.buffer = null;
        this.encoding = null;
        this.baseStream = null;
        this.charBuffer = null;
    }

    @Override
    public void dispose() {
        this.disposeResources(true);
    }

    /**
     * Stream.read may return fewer bytes than asked, so the loop keeps reading into the rest of
     * the buffer; asking for 4 and getting 3 then 1 fills bytes 0 to 3. A read of zero throws
     * EndOfStreamException, so callers never see a partly filled value.
     */
    protected void fillBuffer(int numBytes) {
        if (numBytes > this.buffer.length) {
            throw new ArgumentOutOfRangeException("numBytes");
        } else if (this.disposed) {
            throw new ObjectDisposedException("BinaryReader", "Cannot read from a closed BinaryReader.");
        } else if (this.baseStream == null) {
            throw new IOException("Stream is invalid");
        } else {
            int bytesRead;
            for (int i = 0; i < numBytes; i += bytesRead) {
                bytesRead = this.baseStream.read(this.buffer, i, numBytes - i);
                if (bytesRead == 0) {
                    throw new EndOfStreamException();
                }
            }

        }
    }

    /**
     * Returns -1 when the stream cannot seek or no character is left. Otherwise it moves the
     * stream back by the bytes consumed, so a 3-byte UTF-8 character rewinds the position by 3 and
     * the next read sees it again.
     */
    public int peekChar() {
        int value = -1;
        if (this.baseStream == null) {
            if (this.disposed) {
                throw new ObjectDisposedException("BinaryReader", "Cannot read from a closed BinaryReader.");
            } else {
                throw new IOException("Stream is invalid");
            }
        } else if (!this.baseStream.canSeek()) {
            return -1;
        } else {
            char[] ch = new char[1];
            int[] bytesRead = new int[1];
            int count = this.readChars(ch, 0, 1, bytesRead);
            int bytes = bytesRead[0];
            this.baseStream.setPosition(this.baseStream.getPosition() - (long) bytes);
            if (count != 0) {
                value = ch[0];
            }

            return value;
        }
    }

    /**
     * Makes a single read on the stream after the argument checks, so it may return fewer than
     * count bytes.
     */
    public int readInto(byte[] arr, int index, int count) {
        if (this.baseStream == null) {
            if (this.disposed) {
                throw new ObjectDisposedException("BinaryReader", "Cannot read from a closed BinaryReader.");
            } else {
                throw new IOException("Stream is invalid");
            }
        } else if (arr == null) {
            throw new ArgumentNullException("buffer is null");
        } else if (index < 0) {
            throw new ArgumentOutOfRangeException("index is less than 0");
        } else if (count < 0) {
            throw new ArgumentOutOfRangeException("count is less than 0");
        } else if (arr.length - index < count) {
            throw new ArgumentException("buffer is too small");
        } else {
            return this.baseStream.read(arr, index, count);
        }
    }

    /**
     * Feeds bytes one at a time into the start of the buffer and re-decodes the whole pending run
     * after each byte. It stops when the encoding yields a character other than a lone U+FFFD,
     * which marks an incomplete sequence. bytesRead[0] totals the bytes used across all characters
     * for peekChar's rewind, and at end of stream the characters finished so far are returned.
     */
    private int readChars(char[] arr, int index, int count, int[] bytesRead) {
        int charsRead = 0;
        bytesRead[0] = 0;

        while (charsRead < count) {
            int getChars = 0;

            while (true) {
                // Makes room for the next byte before it is stored at index getChars.
                this.ensureCapacity(getChars + 1);
                int read = this.baseStream.readByte();
                if (read == -1) {
                    return charsRead;
                }

                this.buffer[getChars++] = (byte) read;
                bytesRead[0]++;
                int thisPass = this.encoding.getChars(this.buffer, 0, getChars, arr, index + charsRead);
                if (thisPass != 1 || arr[index + charsRead] != '\uFFFD') {
                    if (thisPass > 0) {
                        break;
                    }
                }
            }

            ++charsRead;
        }

        return charsRead;
    }

    public byte readByte() {
        this.fillBuffer(1);
        return this.buffer[0];
    }

    /**
     * Unlike fillBuffer, a short stream is not an error here. The loop stops when a read returns
     * zero and the result is cut to the bytes actually read, so asking for 10 with 6 left returns
     * 6 bytes; count 0 returns an empty array.
     */
    public byte[] readBytes(int count) {
        if (this.baseStream == null) {
            if (this.disposed) {
                throw new ObjectDisposedException("BinaryReader", "Cannot read from a closed BinaryReader.");
            } else {
                throw new IOException("Stream is invalid");
            }
        } else if (count < 0) {
            throw new ArgumentOutOfRangeException("count is less than 0");
        } else {
            int pos = 0;
            byte[] result = new byte[count];

            int numRead;
            for (numRead = 0; numRead < count; numRead += pos) {
                pos = this.baseStream.read(result, numRead, count - numRead);
                if (pos == 0) {
                    break;
                }
            }

            if (numRead != count) {
                byte[] temp = new byte[numRead];
                ArrayCopier.copy(Array.boxing(result), 0, Array.boxing(temp), 0, numRead);
                result = temp;
            }

            return result;
        }
    }

    /**
     * Reads 16 bytes as four little-endian 32-bit integers in stream order and builds the Decimal
     * from that array; writeGuid produces the same layout.
     */
    public com.aspose.email.internal.contracts.Decimal readGuid() {
        this.fillBuffer(16);
        int a = this.buffer[0] & 255 | (this.buffer[1] & 255) << 8 | (this.buffer[2] & 255) << 16 | (this.buffer[3] & 255) << 24;
        int b = this.buffer[4] & 255 | (this.buffer[5] & 255) << 8 | (this.buffer[6] & 255) << 16 | (this.buffer[7] & 255) << 24;
        int c = this.buffer[8] & 255 | (this.buffer[9] & 255) << 8 | (this.buffer[10] & 255) << 16 | (this.buffer[11] & 255) << 24;
        int d = this.buffer[12] & 255 | (this.buffer[13] & 255) << 8 | (this.buffer[14] & 255) << 16 | (this.buffer[15] & 255) << 24;
        int[] in = new int[]{a, b, c, d};
        return new com.aspose.email.internal.contracts.Decimal(in);
    }

    public double readDouble() {
        return Double.longBitsToDouble(this.readInt64());
    }

    public short readInt16() {
        this.fillBuffer(2);
        return (short) (this.buffer[0] & 255 | (this.buffer[1] & 255) << 8);
    }

    public int readInt32() {
        this.fillBuffer(4);
        return this.buffer[0] & 255 | (this.buffer[1] & 255) << 8 | (this.buffer[2] & 255) << 16 | (this.buffer[3] & 255) << 24;
    }

    /**
     * The low four bytes come first. readUInt32 masks each half, so a low half of FF FF FF FF
     * becomes 4294967295 rather than -1 and cannot spill ones into the high half when OR-ed.
     */
    public long readInt64() {
        long lo = this.readUInt32();
        long hi = this.readUInt32();
        return hi << 32 | lo;
    }

    public float readSingle() {
        return Float.intBitsToFloat(this.readInt32());
    }

    /**
     * Reads the same bytes as readInt16 but without sign extension: FF FF gives 65535 here and -1
     * there.
     */
    public int readUInt16() {
        this.fillBuffer(2);
        return this.buffer[0] & 255 | (this.buffer[1] & 255) << 8;
    }

    public long readUInt32() {
        return (long) this.readInt32() & 4294967295L;
    }

    /**
     * Converting an int to a long sign-extends, so both halves are masked to 32 bits before they
     * are combined. Values above Long.MAX_VALUE come back negative, since Java has no unsigned
     * long.
     */
    public long readUInt64() {
        this.fillBuffer(8);
        long lo = (long) (this.buffer[0] & 255 | (this.buffer[1] & 255) << 8 | (this.buffer[2] & 255) << 16 | (this.buffer[3] & 255) << 24);
        long hi = (long) (this.buffer[4] & 255 | (this.buffer[5] & 255) << 8 | (this.buffer[6] & 255) << 16 | (this.buffer[7] & 255) << 24);
        return (hi & 4294967295L) << 32 | lo & 4294967295L;
    }

    /**
     * Swaps in a copy of charsLeft bytes, keeping the bytes already stored, whenever the buffer is
     * not longer than charsLeft.
     */
    private void ensureCapacity(int charsLeft) {
        if (this.buffer.length <= charsLeft) {
            byte[] temp = new byte[charsLeft];
            ArrayCopier.copy(Array.boxing(this.buffer), 0, Array.boxing(temp), 0, this.buffer.length);
            this.buffer = temp;
        }

    }
}
