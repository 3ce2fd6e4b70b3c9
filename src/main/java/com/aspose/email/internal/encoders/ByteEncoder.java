package com.aspose.email.internal.encoders;

import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Shared driver for char-to-byte encoders: subclasses consume one char (or pair) per encode call
 * and write its bytes into the buffer; state held from a non-flush call is prepended to the next
 * call's input by prependPending.
 */
public abstract class ByteEncoder
{
    protected EncoderFallback encoding;

    protected EncoderFallbackBuffer fallbackBuffer;

    protected ByteEncoder(EncoderFallback fallback)
    {
        encoding = fallback;
        fallbackBuffer = encoding.createFallbackBuffer();
    }

    /**
     * Drops any state kept between calls.
     */
    public void reset()
    {
        fallbackBuffer.reset();
    }

    /**
     * Upper bound of the bytes written for charCount chars. Encoders give it under this name or
     * as getByteCount(int); each forwards to the other.
     */
    protected int getMaxByteCount(int charCount)
    {
        return getByteCount(charCount);
    }

    protected int getByteCount(int charCount)
    {
        return getMaxByteCount(charCount);
    }

    /**
     * Counts the bytes by encoding into a scratch buffer.
     */
    public int getByteCount(char[] chars, int pos, int count, boolean flush)
    {
        return getBytes(chars, pos, count, new byte[getMaxByteCount(count)], 0, flush);
    }

    public int getBytes(char[] chars, int pos, int count, byte[] bytes, int byteIndex, boolean flush)
    {
        checkArguments(chars, pos, count, bytes, byteIndex);
        EncodingBuffer buffer = prependPending(chars, pos, count, bytes, byteIndex, flush);
        while (buffer.pos < buffer.end)
        {
            encode(buffer);
        }
        if (flush)
        {
            flush(buffer);
        }
        return buffer.bytePos - byteIndex;
    }

    private static void checkArguments(char[] chars, int pos, int count, byte[] bytes, int byteIndex)
    {
        if (chars == null)
            throw new ArgumentNullException("chars");
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        if (pos < 0 || pos > chars.length)
            throw new ArgumentOutOfRangeException("charIndex", "ArgRange_Array");
        if (count < 0 || count > chars.length - pos)
            throw new ArgumentOutOfRangeException("charCount", "ArgRange_Array");
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException("byteIndex", "ArgRange_Array");
    }

    /**
     * Wraps the call's input; encoders that hold chars between calls put them in front.
     */
    protected EncodingBuffer prependPending(char[] chars, int pos, int count, byte[] bytes, int bytesUsed, boolean flush)
    {
        return new EncodingBuffer(chars, pos, count, bytes, bytesUsed, flush);
    }

    /**
     * Writes what an encoder still holds at the end of a flushing call. The base holds nothing
     * beyond the pending input that prependPending already put back, so it only clears the
     * fallback.
     */
    protected void flush(EncodingBuffer buffer)
    {
        fallbackBuffer.reset();
    }

    /**
     * Encodes the char at buffer.pos (and any that belong to it), advancing pos.
     */
    protected abstract void encode(EncodingBuffer buffer);
}
