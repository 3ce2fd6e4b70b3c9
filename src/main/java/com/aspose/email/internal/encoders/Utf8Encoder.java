/*
 * Encodes chars as UTF-8. It picks a one-, two- or three-byte form by code unit range and hands
 * surrogates to the base class, which writes valid pairs in four bytes here and sends lone
 * surrogates through the encoder fallback. Fallback chars come back through writeCodeUnit, which
 * applies the same range tests. getByteCount walks the input with a CharSource and sizes each char
 * the same way, running the fallback for lone surrogates and summing the UTF-8 length of what it
 * returns.
 */
package com.aspose.email.internal.encoders;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.EncoderFallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Utf8Encoder extends SurrogateAwareEncoder
{
    public Utf8Encoder(EncoderFallback fallback)
    {
        super(fallback);
    }

    @Override
    protected int getMaxByteCount(int charCount)
    {
        // Three bytes per char covers the widest single-char form, and a pair of chars needs only
        // four, under the six allowed; one char of slack is added, e.g. 2 chars give 9.
        return (charCount + 1) * 3;
    }

    @Override
    public int getByteCount(char[] chars, int pos, int count, boolean flush)
    {
        int byteCount = 0;
        CharSource source = new CharSource(chars, pos, count, flush);

        while (source.pos < source.end)
        {
            // measureChar may advance source.pos again to consume a low surrogate, so each pair is
            // read once.
            byteCount += measureChar(source, source.chars[source.pos++]);
        }

        return byteCount;
    }

    private int measureChar(CharSource source, char ch)
    {
        if (isAscii(ch))
        {
            return 1;
        }
        else if (isTwoByte(ch))
        {
            return 2;
        }
        else if (isNonSurrogate(ch))
        {
            return 3;
        }
        else if (source.pos < source.end && CharacterUtils.isSurrogatePair(ch, source.chars[source.pos]))
        {
            // Consumes the low surrogate so the pair counts as one four-byte sequence.
            source.pos++;
            return 4;
        }
        else
        {  // Lone surrogate case.  Special UTF-8 conversion.

            // A surrogate that does not start a pair within the range is sized by the chars the
            // fallback returns; source.pos already points past ch.
            List characterList = collectFallback(ch, source.pos);
            int count = 0;

            for (Iterator itrList = characterList.iterator(); itrList.hasNext(); )
            {
                char value = (char)itrList.next();

                if (isAscii(value))
                {
                    count += 1;
                    continue;
                }
                else if (isTwoByte(value))
                {
                    count += 2;
                    continue;
                }
                else if (isNonSurrogate(value))
                {
                    count += 3;
                    continue;
                }
                else
                {
                    // Any surrogate in the fallback output is counted as four bytes.
                    count += 4;
                    continue;
                }
            }

            return count;
        }
    }

    private List collectFallback(char ch, int pos)
    {
        List outputChars = new ArrayList();

        // When the fallback returns false, the list stays empty and the char adds 0 bytes.
        if (fallbackBuffer.fallback(ch, pos))
        {
            // In case of multiple fallback chars.

            while (fallbackBuffer.getRemaining() > 0)
            {
                outputChars.add(fallbackBuffer.getNextChar());
            }
            // Resetting after draining leaves the fallback buffer ready for the next char.
            fallbackBuffer.reset();
        }

        return outputChars;
    }

    @Override
    protected void encode(EncodingBuffer buffer)
    {
        char ch = buffer.chars[buffer.pos++];

        if (isAscii(ch))
        {
            write1Byte(buffer, ch);
        }
        else if (isTwoByte(ch))
        {
            write2Bytes(buffer, ch);
        }
        else if (isNonSurrogate(ch))
        {
            write3Bytes(buffer, ch);
        }
        else
        {
            // Surrogates go to the base class, which looks at buffer.chars[buffer.pos] for a low
            // surrogate, so pos must already be past ch.
            writeFallback(buffer, ch);
        }
    }

    private boolean isAscii(char ch)
    {
        if (ch < 0x80)
        {
            return true;
        }
        return false;
    }

    private boolean isTwoByte(char ch)
    {
        if (ch < 0x800)
        {
            return true;
        }
        return false;
    }

    private boolean isNonSurrogate(char ch)
    {
        if (!CharacterUtils.isSurrogate(ch))
        {
            return true;
        }
        return false;
    }

    private void write1Byte(EncodingBuffer buffer, char ch)
    {
        // 00000000 0nnnnnnn -> 0nnnnnnn

        buffer.writeByte((byte)ch);
    }

    /**
     * E.g. 'é' (0xE9) gives 0xC3 0xA9.
     */
    private void write2Bytes(EncodingBuffer buffer, char ch)
    {
        // 00000nnn nnpppppp -> 110nnnnn 10pppppp

        buffer.writeByte((byte)(0xc0 | (ch >> 6)));
        buffer.writeByte((byte)(0x80 | (ch & 0x3f)));
    }

    /**
     * E.g. '€' (0x20AC) gives 0xE2 0x82 0xAC.
     */
    private void write3Bytes(EncodingBuffer buffer, char ch)
    {
        // nnnnmmmm mmpppppp -> 1110nnnn 10mmmmmm 10pppppp

        buffer.writeByte((byte)(0xe0 | (ch >> 12)));
        buffer.writeByte((byte)(0x80 | ((ch >> 6) & 0x3f)));
        buffer.writeByte((byte)(0x80 | (ch & 0x3f)));
    }

    private void writeFallback(EncodingBuffer buffer, char ch)
    {
        writeCharOrSurrogate(buffer, ch);
    }

    @Override
    protected void writeCodeUnit(
            EncodingBuffer buffer, int codeUnit)
    {
        // Fallback chars re-enter here, so each one is encoded by the same range tests as input
        // chars.
        char ch = (char)codeUnit;

        if (isAscii(ch))
        {
            write1Byte(buffer, ch);
        }
        else if (isTwoByte(ch))
        {
            write2Bytes(buffer, ch);
        }
        else if (isNonSurrogate(ch))
        {
            write3Bytes(buffer, ch);
        }
        else
        {
            writeFallback(buffer, ch);
        }
    }

    @Override
    protected void writeSurrogatePair(EncodingBuffer buffer, char highSurrogate, char lowSurrogate)
    {
        // Four-byte form of the supplementary code point.

        int codePoint = Character.toCodePoint(highSurrogate, lowSurrogate);

        // E.g. U+1F600 gives 0xF0 0x9F 0x98 0x80.
        buffer.writeByte((byte)(0xf0 | (codePoint >> 18)));
        buffer.writeByte((byte)(0x80 | ((codePoint >> 12) & 0x3f)));
        buffer.writeByte((byte)(0x80 | ((codePoint >> 6) & 0x3f)));
        buffer.writeByte((byte)(0x80 | (codePoint & 0x3f)));
    }
}
