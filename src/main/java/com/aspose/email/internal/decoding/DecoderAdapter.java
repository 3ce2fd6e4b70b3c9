/*
 * Wraps a decoding-package decoder behind the encoding package's decoder type by forwarding each
 * overload to it. Overloads that take no char array only count, through getCharCount; overloads
 * that take one decode, through decode.
 */
package com.aspose.email.internal.decoding;

/**
 * Exposes a decoding-package Decoder as the encoding package's Decoder type.
 */
public class DecoderAdapter extends com.aspose.email.internal.encoding.Decoder
{
    private final Decoder decoder;

    protected DecoderAdapter(Decoder decoder)
    {
        this.decoder = decoder;
    }

    public int getCharCount(byte[] bytes, int index, int count)
    {
        return decoder.getCharCount(bytes, index, count);
    }

    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        return decoder.getCharCount(bytes, index, count, flush);
    }

    /**
     * This getChars has no output array, so it returns the char count from getCharCount and
     * decodes nothing.
     */
    public int getChars(byte[] bytes, int index, int count)
    {
        return decoder.getCharCount(bytes, index, count);
    }

    public int getChars(byte[] bytes, int index, int count, boolean flush)
    {
        return decoder.getCharCount(bytes, index, count, flush);
    }

    /**
     * Without a flush argument the call flushes, so bytes of an unfinished sequence are not kept
     * for a later call.
     */
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return decoder.decode(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        return decoder.decode(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    /**
     * Like the array-less getChars overloads, this only counts chars.
     */
    public int decode(byte[] bytes, int index, int count)
    {
        return decoder.getCharCount(bytes, index, count);
    }

    public int decode(byte[] bytes, int index, int count, boolean flush)
    {
        return decoder.getCharCount(bytes, index, count, flush);
    }

    public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return decoder.decode(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        return decoder.decode(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    /**
     * Drops the state the wrapped decoder keeps between calls.
     */
    public void reset()
    {
        decoder.reset();
    }
}
