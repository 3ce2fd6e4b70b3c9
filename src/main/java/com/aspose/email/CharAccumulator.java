/*
 * Collects chars from code points, strings and char arrays into one growing buffer that is capped
 * at a fixed capacity, and drops whatever would go past the cap. Each writer asks reserve how many
 * chars fit, copies that many, advances count and keeps a '\0' after the data. decodeChars hands
 * the whole buffer out as a single chunk and marks the source finished, and isFailed reports once
 * the cap is reached.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;

class CharAccumulator extends CharChunkSource implements Transform
{
    /**
     * Most chars kept; the array always has one more slot for the trailing '\0'.
     */
    private final int capacity;
    private char[] buffer;

    public CharAccumulator()
    {
        this(32768);
    }

    public CharAccumulator(int capacity)
    {
        this.capacity = capacity;
    }

    /**
     * Clamps the request to the room left under capacity and grows the array if needed, returning
     * how many chars the caller may write. Growth doubles count plus request, capped at capacity:
     * with count 10, request 5 and an array of length 12, the new array has 30 + 1 = 31 slots.
     */
    private int reserve(int i)
    {
        if (this.count + i > this.capacity)
            i = this.capacity - count;
        if (i > 0)
        {
            if (this.buffer == null)
            {
                this.buffer = new char[i + 1];
                return i;
            }
            if (this.buffer.length > this.count + i)
                return i;
            char[] oldBuffer = this.buffer;
            int newSize;
            if ((newSize = this.count + i << 1) > this.capacity)
                newSize = this.capacity;
            this.buffer = new char[newSize + 1];
            if (this.count > 0)
                ArrayCopier.copy(Array.boxing(oldBuffer), 0, Array.boxing(this.buffer), 0, this.count << 1);
        }
        return i;
    }

    @Override
    public boolean decodeChars(char[][] chunk, int[] output, int[] offset, int[] length)
    {
        // Only a caller passing an empty slot receives the buffer; an empty buffer, or a slot
        // already filled, just sets finished.
        if (chunk[0] == null)
        {
            chunk[0] = this.buffer;
            output[0] = 0;
            length[0] = this.count;
            offset[0] = 0;
            if (length[0] != 0) return true;
        }
        this.finished = true;
        return true;
    }

    @Override
    public int computeByteCount(int width, int height)
    {
        this.buffer[width] = '\0';
        return width;
    }

    @Override
    public void advance(int skip)
    {
    }

    public final void reset()
    {
        this.count = 0;
        this.finished = false;
    }

    @Override
    public final void writeCodePoint(int codePoint)
    {
        if (codePoint > 65535)
        {
            int num;
            // If only one slot remains under the cap, count advances by one and the '\0' lands
            // where the low surrogate was written.
            if ((num = reserve(2)) > 0)
            {
                this.buffer[this.count] = CharFlags.highSurrogate(codePoint);
                this.buffer[this.count + 1] = CharFlags.lowSurrogate(codePoint);
                this.count += num;
                this.buffer[this.count] = '\0';
            }
        }
        else
        if (reserve(1) > 0)
        {
            this.buffer[this.count++] = (char)codePoint;
            this.buffer[this.count] = '\0';
        }
    }

    public final void appendString(String str)
    {
        int num;
        if ((num = reserve(str.length())) > 0)
        {
            StringFormatter.copyChars(str, 0, this.buffer, this.count, num);
            this.count += num;
            this.buffer[this.count] = '\0';
        }
    }

    @Override
    public final void writeChars(char[] arr, int index, int len)
    {
        int num;
        if ((num = reserve(len)) > 0)
        {
            ArrayCopier.copy(Array.boxing(arr), index << 1, Array.boxing(this.buffer), this.count << 1, num << 1);
            this.count += num;
            this.buffer[this.count] = '\0';
        }
    }

    public final boolean isEmpty()
    {
        if (this.count == 0)
            return true;
        return false;
    }

    @Override
    public final boolean isFailed()
    {
        // Reaching the cap counts as failure because reserve drops every later write.
        if (this.count >= this.capacity)
            return true;
        return false;
    }
}
