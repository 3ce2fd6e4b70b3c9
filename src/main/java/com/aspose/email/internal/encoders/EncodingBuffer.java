package com.aspose.email.internal.encoders;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Mutable cursor over one encode call: pos runs up to end over the chars while bytes fill from
 * bytePos.
 */
public class EncodingBuffer
{
    public char chars[];

    public int pos;
    public int end;

    public byte bytes[];

    public int bytePos;
    public boolean flush;

    public EncodingBuffer(char chars[], int pos, int count, byte bytes[], int bytesUsed, boolean flush)
    {
        this.chars = chars;
        this.pos = pos;
        this.end = pos + count;
        this.bytes = bytes;
        this.bytePos = bytesUsed;
        this.flush = flush;
    }

    /**
     * Appends one byte; throws when the output array has no room left.
     */
    public void writeByte(byte value)
    {
        if (bytePos >= bytes.length)
            throw new ArgumentException("Insufficient Space", "bytes");
        bytes[bytePos++] = value;
    }

    public void putByte(byte value)
    {
        writeByte(value);
    }
}
