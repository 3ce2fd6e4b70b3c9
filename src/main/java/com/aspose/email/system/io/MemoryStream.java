/*
 * Keeps the bytes in one array and stores origin, position, length and capacity as absolute
 * indexes into it; every size or position it reports is relative to origin. A write past the
 * current length extends it and zero-fills any gap left by seeking beyond the end. A growable
 * stream reallocates through ensureCapacity and setCapacity, while a stream over a caller's array
 * throws instead. Closing clears isOpen and writable, after which members that call ensureOpen
 * throw ObjectDisposedException and writes fail as unsupported.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.UnauthorizedAccessException;

import java.io.InputStream;

/**
 * A stream whose backing store is memory, as the .NET MemoryStream: growable when created
 * without a buffer, fixed-size over a given byte array.
 */
public class MemoryStream extends Stream {
    /**
     * Upper bound for lengths, positions and seek offsets. It is also the growth target once
     * doubling the capacity would pass it.
     */
    private static final int MaxByteArrayLength = 0x7FFFFFC7;

    private byte[] buffer;
    /**
     * Absolute index where the stream's data starts. It is nonzero only through the (buffer,
     * index, count, ...) constructors.
     */
    private final int origin;
    /**
     * Absolute index. It may lie past length after setPosition or seek; reads then return nothing,
     * and the next write zero-fills the gap.
     */
    private int position;
    /**
     * Absolute end of the data, so the visible length is length - origin.
     */
    private int length;
    /**
     * Absolute end of the usable array. For the window constructor this is index + count, not
     * buffer.length.
     */
    private int capacity;
    /**
     * True only for the capacity constructors; only such a stream may reallocate its buffer.
     */
    private final boolean expandable;
    private boolean writable;
    /**
     * Decides whether getBuffer may hand out the array.
     */
    private final boolean exposable;
    private boolean isOpen;

    public MemoryStream() {
        this(0);
    }

    public MemoryStream(int capacity) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity", "Capacity must be positive.");
        }
        // A zero capacity gives an empty array; the first write then grows it to at least 256
        // bytes through ensureCapacity.
        this.buffer = new byte[capacity];
        this.capacity = capacity;
        this.expandable = true;
        this.writable = true;
        this.exposable = true;
        this.origin = 0;
        this.isOpen = true;
    }

    public MemoryStream(byte[] buffer) {
        // The caller's array is used as is, not copied. Length starts at the full array, so its
        // bytes can be read at once, and writes overwrite from 0 but cannot grow the stream.
        this(buffer, true);
    }

    public MemoryStream(byte[] buffer, boolean writable) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        this.buffer = buffer;
        this.length = buffer.length;
        this.capacity = buffer.length;
        this.writable = writable;
        // getBuffer refuses the array for streams made by this constructor.
        this.exposable = false;
        this.expandable = false;
        this.origin = 0;
        this.isOpen = true;
    }

    public MemoryStream(byte[] buffer, int index, int count) {
        this(buffer, index, count, true, false);
    }

    public MemoryStream(byte[] buffer, int index, int count, boolean writable) {
        this(buffer, index, count, writable, false);
    }

    public MemoryStream(byte[] buffer, int index, int count, boolean writable, boolean publiclyVisible) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("index", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        // Written as a subtraction so index + count cannot overflow. For example, an array of 100
        // with index 90 and count 20 fails because 10 < 20.
        if (buffer.length - index < count) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        this.buffer = buffer;
        this.origin = index;
        // The stream starts at the window's first byte. For example, an array of 100 with index 10
        // and count 20 gives origin 10 and length 30, and both getLength() and getCapacity()
        // report 20.
        this.position = index;
        this.length = index + count;
        this.capacity = index + count;
        this.writable = writable;
        this.exposable = publiclyVisible;
        this.expandable = false;
        this.isOpen = true;
    }

    /**
     * Reads the whole java.io.InputStream into a new growable MemoryStream positioned at 0; a null
     * input gives null.
     */
    public static MemoryStream fromInputStream(InputStream input) {
        if (input == null) {
            return null;
        }
        MemoryStream result = new MemoryStream();
        byte[] chunk = new byte[8192];
        try {
            int r;
            // The loop stops on a read of 0 as well as on -1.
            while ((r = input.read(chunk, 0, chunk.length)) > 0) {
                result.write(chunk, 0, r);
            }
            // The input is closed only after a full read. An IOException from read or close is
            // rethrown as the library's IOException.
            input.close();
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
        // Rewinds so the caller reads from the first byte.
        result.setPosition(0);
        return result;
    }

    private void ensureOpen() {
        if (!isOpen) {
            throw new ObjectDisposedException((String) null, "Cannot access a closed Stream.");
        }
    }

    private void ensureWriteable() {
        if (!writable) {
            throw new NotSupportedException("Stream does not support writing.");
        }
    }

    /**
     * Grows only when value exceeds capacity, and returns whether it reallocated so callers know
     * the new array is already zero. A negative value means position + count overflowed. The new
     * size is at least 256 and at least double: capacity 0 asked for 10 becomes 256, and capacity
     * 256 asked for 300 becomes 512.
     */
    private boolean ensureCapacity(int value) {
        if (value < 0) {
            throw new IOException("Stream was too long.");
        }
        if (value > capacity) {
            int newCapacity = Math.max(value, 256);
            if (newCapacity < capacity * 2) {
                newCapacity = capacity * 2;
            }
            // Computed in long because capacity * 2 wraps negative once capacity passes 2^30,
            // which defeats the earlier comparison. In that case the target becomes
            // MaxByteArrayLength, or value if that is larger.
            if ((long) capacity * 2 > MaxByteArrayLength) {
                newCapacity = Math.max(value, MaxByteArrayLength);
            }
            setCapacity(newCapacity);
            return true;
        }
        return false;
    }

    @Override
    public boolean canRead() {
        // Reading and seeking are allowed exactly while the stream is open, whereas writing
        // follows the writable flag.
        return isOpen;
    }

    @Override
    public boolean canSeek() {
        return isOpen;
    }

    @Override
    public boolean canWrite() {
        return writable;
    }

    @Override
    protected void dispose(boolean disposing) {
        // Clearing writable as well makes both canRead and canWrite false, so copyTo treats a
        // closed MemoryStream as closed.
        isOpen = false;
        writable = false;
        super.dispose(disposing);
    }

    @Override
    public void flush() {
    }

    /**
     * Returns the array of unsigned bytes from which this stream was created (the whole backing
     * array, of capacity size).
     */
    public byte[] getBuffer() {
        // Only the capacity constructors, or the window constructor with publiclyVisible set,
        // allow this. The returned array is the live buffer, so writing into it changes the
        // stream's bytes.
        if (!exposable) {
            throw new UnauthorizedAccessException("MemoryStream's internal buffer cannot be accessed.");
        }
        return buffer;
    }

    public int getCapacity() {
        ensureOpen();
        // Relative to origin, so a window stream reports its count rather than the array size.
        return capacity - origin;
    }

    public void setCapacity(int value) {
        // Compared with the visible length, so a capacity smaller than the stored data is refused.
        if (value < length - origin) {
            throw new ArgumentOutOfRangeException("value", "capacity was less than the current size.");
        }
        ensureOpen();
        // A fixed stream accepts only its current relative capacity, which makes the call a no-op.
        if (!expandable && value != capacity - origin) {
            throw new NotSupportedException("Memory stream is not expandable.");
        }
        // For a growable stream origin is 0, so value and capacity compare directly. Only the
        // first length bytes are copied, and the rest of the new array stays zero.
        if (expandable && value != capacity) {
            byte[] newBuffer = new byte[value];
            if (length > 0) {
                System.arraycopy(buffer, 0, newBuffer, 0, length);
            }
            buffer = newBuffer;
            capacity = value;
        }
    }

    @Override
    public long getLength() {
        ensureOpen();
        return length - origin;
    }

    @Override
    public long getPosition() {
        ensureOpen();
        return position - origin;
    }

    @Override
    public void setPosition(long value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException("value", "Non-negative number required.");
        }
        ensureOpen();
        if (value > MaxByteArrayLength) {
            throw new ArgumentOutOfRangeException("value", "Stream length must be non-negative and less than 2^31 - 1 - origin.");
        }
        // Positions beyond the end are allowed; the gap is filled only when something is written.
        position = origin + (int) value;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        if (buffer.length - offset < count) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        ensureOpen();
        // n is negative when position lies past the end; the n <= 0 test turns that into 0 bytes
        // read.
        int n = length - position;
        if (n > count) {
            n = count;
        }
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(this.buffer, position, buffer, offset, n);
        position += n;
        return n;
    }

    @Override
    public int readByte() {
        ensureOpen();
        if (position >= length) {
            return -1;
        }
        // Masked to 0..255 so a data byte of 0xFF is not mistaken for the -1 end marker.
        return buffer[position++] & 0xFF;
    }

    @Override
    public long seek(long offset, int loc) {
        ensureOpen();
        // Only the upper bound is checked here; a target below origin is caught after the switch.
        if (offset > MaxByteArrayLength) {
            throw new ArgumentOutOfRangeException("offset", "Stream length must be non-negative and less than 2^31 - 1 - origin.");
        }
        long target;
        switch (loc) {
            case SEEK_BEGIN:
                target = origin + offset;
                break;
            case SEEK_CURRENT:
                target = position + offset;
                break;
            case SEEK_END:
                // Counts from the data end. For example, length 30 with origin 10 and offset -5
                // gives absolute 25, which is returned as 15.
                target = length + offset;
                break;
            default:
                throw new ArgumentException("Invalid seek origin.");
        }
        // Seeking past the end is allowed, but never before origin; on failure the position is
        // left unchanged.
        if (target < origin) {
            throw new IOException("An attempt was made to move the position before the beginning of the stream.");
        }
        position = (int) target;
        return position - origin;
    }

    @Override
    public void setLength(long value) {
        if (value < 0 || value > MaxByteArrayLength) {
            throw new ArgumentOutOfRangeException("value", "Stream length must be non-negative and less than 2^31 - 1 - origin.");
        }
        // The range check comes first, so a bad length reports out of range even on a read-only
        // stream. A closed stream fails here as unwritable, because dispose cleared writable.
        ensureWriteable();
        // Keeps origin + value within the maximum so the int cast below cannot wrap.
        if (value > (MaxByteArrayLength - origin)) {
            throw new ArgumentOutOfRangeException("value", "Stream length must be non-negative and less than 2^31 - 1 - origin.");
        }
        int newLength = origin + (int) value;
        boolean allocatedNewArray = ensureCapacity(newLength);
        // Growing in place zeroes the bytes between the old and new end, so bytes left from an
        // earlier, longer length do not reappear. A freshly allocated array is already zero. On a
        // fixed stream, growth past capacity throws NotSupportedException from setCapacity.
        if (!allocatedNewArray && newLength > length) {
            java.util.Arrays.fill(buffer, length, newLength, (byte) 0);
        }
        length = newLength;
        // Shrinking pulls a position that lay past the new end back to it; a position inside the
        // new length is kept.
        if (position > newLength) {
            position = newLength;
        }
    }

    /**
     * Writes the stream contents to a byte array, regardless of the position.
     */
    public byte[] toArray() {
        // Copies only the bytes from origin to length, whatever the position or capacity.
        byte[] copy = new byte[length - origin];
        System.arraycopy(buffer, origin, copy, 0, length - origin);
        return copy;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        if (buffer.length - offset < count) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        ensureOpen();
        ensureWriteable();
        // i is the new absolute end of the written range; a negative value means the sum
        // overflowed.
        int i = position + count;
        if (i < 0) {
            throw new IOException("Stream was too long.");
        }
        if (i > length) {
            // True when a seek or setPosition left a gap after the old end. For example, length 4,
            // position 10 and count 2 zero-fill 4..12, then copy the 2 bytes at 10.
            boolean mustZero = position > length;
            // A fixed stream can write only inside its capacity.
            if (i > capacity) {
                if (!expandable) {
                    throw new NotSupportedException("Memory stream is not expandable.");
                }
                boolean allocatedNewArray = ensureCapacity(i);
                // A new array is all zeros, so the fill is skipped.
                if (allocatedNewArray) {
                    mustZero = false;
                }
            }
            if (mustZero) {
                java.util.Arrays.fill(this.buffer, length, i, (byte) 0);
            }
            length = i;
        }
        System.arraycopy(buffer, offset, this.buffer, position, count);
        position = i;
    }

    @Override
    public void writeByte(byte value) {
        ensureOpen();
        ensureWriteable();
        // Handles the gap the same way as write, for one byte; the fill stops at position because
        // the byte itself is stored there next.
        if (position >= length) {
            int newLength = position + 1;
            boolean mustZero = position > length;
            if (newLength >= capacity) {
                if (!expandable) {
                    throw new NotSupportedException("Memory stream is not expandable.");
                }
                boolean allocatedNewArray = ensureCapacity(newLength);
                if (allocatedNewArray) {
                    mustZero = false;
                }
            }
            if (mustZero) {
                java.util.Arrays.fill(buffer, length, position, (byte) 0);
            }
            length = newLength;
        }
        buffer[position++] = value;
    }

    /**
     * Writes the entire contents of this memory stream to another stream.
     */
    public void writeTo(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }
        ensureOpen();
        // Writes only the range from origin to length, whatever the position, and leaves the
        // position unchanged.
        stream.write(buffer, origin, length - origin);
    }
}
