/*
 * Encodes chars as UTF-16 code units in a chosen byte order. The surrogate-aware base class routes
 * each char, surrogate pairs are written unchanged as two units, and fallback chars pass through
 * the same two-byte writer.
 */
package com.aspose.email.internal.encoders;

import com.aspose.email.internal.encoding.EncoderFallback;

public class Utf16Encoder extends SurrogateAwareEncoder
{
    private boolean bigEndian;

    public Utf16Encoder(boolean bigEndian, EncoderFallback fallback)
    {
        super(fallback);
        this.bigEndian = bigEndian;
    }

    @Override
    protected int getMaxByteCount(int charCount)
    {
        // Two bytes per char plus one char of slack; adding in long keeps charCount + 1 from
        // overflowing before the shift, e.g. 5 chars give 12.
        return (int)((charCount + 1L) << 1);
    }

    @Override
    public int getByteCount(char[] chars, int pos, int count, boolean flush)
    {
        // Assumes two bytes per input char, e.g. 3 chars give 6.
        return count << 1;
    }

    @Override
    protected void writeSurrogatePair(
            EncodingBuffer buffer, char high, char low)
    {
        writeCodeUnit(buffer, high);
        writeCodeUnit(buffer, low);
    }

    @Override
    protected void writeCodeUnit(
            EncodingBuffer buffer, int codeUnit)
    {
        if (bigEndian)
        {
            buffer.writeByte((byte)(codeUnit >> 8));
            buffer.writeByte((byte)codeUnit);
        }
        else
        {
            buffer.writeByte((byte)codeUnit);
            buffer.writeByte((byte)(codeUnit >> 8));
        }
    }
}
