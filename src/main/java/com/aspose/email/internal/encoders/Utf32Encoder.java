/*
 * Encodes chars as four-byte UTF-32 units in either byte order. The base class sorts each char: a
 * surrogate pair is combined into one code point and written as a single unit, while other chars
 * and fallback chars go straight through writeCodeUnit.
 */
package com.aspose.email.internal.encoders;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.EncoderFallback;

public class Utf32Encoder extends SurrogateAwareEncoder
{
    private boolean bigEndian;

    public Utf32Encoder(boolean bigEndian, EncoderFallback fallback)
    {
        super(fallback);
        this.bigEndian = bigEndian;
    }

    @Override
    protected int getMaxByteCount(int charCount)
    {
        // Four bytes per char plus one char of slack, e.g. 3 chars give 16.
        return (charCount + 1) << 2;
    }

    @Override
    public int getByteCount(char[] chars, int pos, int count, boolean flush)
    {
        int byteCount = 0;

        for (int i = pos, end = pos + count; i < end; i++)
        {
            // A high surrogate directly followed by a low one is counted once, as a single
            // four-byte unit; any other char, lone surrogates included, counts four bytes, e.g. a
            // pair plus 'a' gives 8.
            if (CharacterUtils.isSurrogate(chars[i]) &&
                (i + 1 < chars.length) &&
                CharacterUtils.isHighSurrogate(chars[i]) &&
                CharacterUtils.isLowSurrogate(chars[i + 1]))
            {
                i++; // Skip both surrogate parts.
            }

            byteCount += 4; // 4 bytes per UTF-32 character.
        }

        return byteCount;
    }

    @Override
    protected void writeSurrogatePair(
            EncodingBuffer buffer, char highSurrogate, char lowSurrogate)
    {
        // Character.toCodePoint combines the pair, e.g. D83D and DE00 give 1F600, which is then
        // written as one unit.
        writeCodeUnit(buffer, Character.toCodePoint(highSurrogate, lowSurrogate));
    }

    @Override
    protected void writeCodeUnit(
            EncodingBuffer buffer, int codeUnit)
    {
        if (bigEndian)
        {
            // Big-endian writes the highest byte first; each byte cast keeps only the low eight
            // bits of its shift.
            buffer.writeByte((byte)(codeUnit >> 24));
            buffer.writeByte((byte)(codeUnit >> 16));
            buffer.writeByte((byte)(codeUnit >> 8));
            buffer.writeByte((byte)codeUnit);
        }
        else
        {
            buffer.writeByte((byte)codeUnit);
            buffer.writeByte((byte)(codeUnit >> 8));
            buffer.writeByte((byte)(codeUnit >> 16));
            buffer.writeByte((byte)(codeUnit >> 24));
        }
    }
}
