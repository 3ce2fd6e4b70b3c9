package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.system.Array;

/**
 * One contiguous segment of a ChunkedBuffer; the live bytes are data[offset, offset + size).
 */
class BufferChunk {
    private BufferChunk next;
    private byte[] data;
    private int offset;
    private int size;

    public BufferChunk(int minSize) {
        allocate(minSize);
    }

    private void allocate(int minLength) {
        /*Allocate chunks in multiples of 1k.*/
        final int ChunkSize = 2048;
        final int RoundSize = 1024;

        int size = (minLength < ChunkSize) ? ChunkSize : minLength;
        // The minimum is doubled and then rounded up to whole kilobytes, e.g. 3000 gives 6000,
        // then 6 KB (6144 bytes); under 2048 always gives 4 KB.
        size = ((size << 1) + RoundSize - 1) / RoundSize;
        data = new byte[size * RoundSize];
    }

    public final void commit(int count) {
        size += count;
    }

    public final boolean reserve(int count,
                                 byte[][] buffer,
                                 int[] offset) {
        /*When the buffer is empty reset the offset and allocate a new buffer if necessary.*/
        if (size == 0) {
            this.offset = 0;
            // Growing only happens when the chunk is empty, so no live bytes are lost.
            if (data.length < count)
                allocate(count);
        }

        /*Use the free space after the data if it is large enough.*/
        if ((data.length - (this.offset + size)) >= count) {
            buffer[0] = data;
            offset[0] = this.offset + size;
            return true;
        }

        /*If only a few bytes are in use, move them to the beginning of the buffer and
        * reserve space after them.*/
        int usedSize = 64;
        if (size < usedSize && (data.length - size) >= count) {
            ArrayCopier.copy(Array.<Object>boxing(data), this.offset, Array.<Object>boxing(data), 0, size);
            this.offset = 0;
            buffer[0] = data;
            offset[0] = this.offset + size;
            return true;
        }

        // Outputs are reset so a failed reserve hands back no stale buffer.
        buffer[0] = null;
        offset[0] = 0;

        /*Otherwise, we need to allocate a new chunk.*/
        return false;
    }

    public final void peek(byte[][] buffer, int[] offset, int[] count) {
        buffer[0] = data;
        offset[0] = this.offset;
        count[0] = size;
    }

    public final int read(byte[] buffer, int index, int length) {
        int nRead = MathUtil.min(length, this.size);
        ArrayCopier.copy(Array.<Object>boxing(data), this.offset, Array.<Object>boxing(buffer), index, nRead);
        this.size -= nRead;
        this.offset += nRead;
        return nRead;
    }

    /**
     * The caller must keep count at or below size.
     */
    public final void skip(int count) {
        this.offset += count;
        this.size -= count;
    }

    public final void clear() {
        this.size = 0;
    }

    public final int getSize() {
        return size;
    }

    public final BufferChunk getNext() {
        return next;
    }

    public final void setNext(BufferChunk value) {
        next = value;
    }
}
