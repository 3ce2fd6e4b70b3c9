/*
 * Implements a seekable read/write stream whose bytes live as chars in a growable text buffer:
 * writes decode bytes with the ASCII encoding, and reads narrow each char back to a byte. Read,
 * write and seek share a single position. Writes overwrite bytes at the position and extend the
 * buffer as needed, while reads stop at the buffer length. setPosition and setLength are bounded
 * by the buffer's capacity, not by its length.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * In-memory stream that keeps its bytes as the characters of a text buffer.
 */
final class GrowableMemoryStream extends StreamCopier {
    private final MutableText buffer;
    private int position;
    private final Encoding helper = Encoding.getASCII();

    public GrowableMemoryStream() {
        // Starts with room for 16 chars; the buffer grows as writes need it.
        this(16);
    }

    public GrowableMemoryStream(int capacity) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        buffer = new MutableText(capacity);
    }

    @Override
    public final String toString() {
        return buffer.toString();
    }

    /**
     * False once the position reaches or passes the end, so at the end this reports false even
     * though the stream can be read.
     */
    @Override
    public final boolean canRead() {
        if (getPosition() >= getLength()) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean canSeek() {
        return true;
    }

    @Override
    public final boolean canWrite() {
        return true;
    }

    @Override
    public final long getLength() {
        return buffer.getLength();
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void setPosition(long newPosition) {
        // Positions past the current length but within capacity are allowed; reads there return 0,
        // and a write pads the gap first.
        if (newPosition < 0 || newPosition > buffer.getCapacity()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        position = (int)newPosition;
    }

    /**
     * Copies up to count bytes from the position and returns how many were copied, or 0 at or past
     * the end. Example: a 5-byte array with offset 2 and count 4 fails the room check below, since
     * 5 - 2 = 3 < 4.
     */
    @Override
    public final int read(byte[] buffer, int offset, int count) {
        if (buffer == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (offset < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        if (buffer.length - offset < count) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (position >= getLength())
            return 0;

        int i = 0;
        while (i < count) {
            if (position >= getLength())
                break;

            // Narrowing keeps only the low 8 bits of each char.
            buffer[offset + i] = (byte)this.buffer.charAt(position);
            // Advancing through setPosition repeats the capacity check for each byte.
            setPosition(getPosition() + 1);
            i++;
        }
        return i;
    }

    /**
     * Origin 0 counts from the start, 1 from the current position and 2 from the end; any other
     * origin leaves the position unchanged and returns it.
     */
    @Override
    public final long seek(long offset, int origin) {
        long pos;
        switch (origin) {
            case 0:
                pos = offset;
                setPosition(pos);
                break;

            case 1:
                pos = getPosition();
                position = (int)pos + (int)offset;
                break;

            case 2:
                pos = (long)buffer.getLength();
                position = (int)pos + (int)offset;
                break;
        }
        return this.getPosition();
    }

    /**
     * The position is left as it is, so after shrinking it may lie beyond the new length.
     */
    @Override
    public final void setLength(long newLength) {
        if (newLength < 0 || newLength > buffer.getCapacity()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        buffer.setLength((int)newLength);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) {
        if (buffer == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (offset < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }

        if (buffer.length - offset < count) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        // Writes at the position: bytes there are overwritten, a gap after the end is zero-filled.
        if (position > this.buffer.getLength())
            this.buffer.setLength(position);
        // Removes as many existing chars as will be replaced, then inserts the new ones. Example:
        // "abcdef" at position 4 with 3 bytes "XYZ" removes min(3, 2) = 2 chars, giving "abcd",
        // then inserts to give "abcdXYZ", with the position moving to 7.
        this.buffer.remove(position, Math.min(count, this.buffer.getLength() - position));
        this.buffer.insert(position, helper.getString(buffer, offset, count));
        // Advancing by count matches the one char per byte that the ASCII decoding yields.
        position += count;
    }
}
