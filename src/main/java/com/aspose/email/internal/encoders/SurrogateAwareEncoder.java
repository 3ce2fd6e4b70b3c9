package com.aspose.email.internal.encoders;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.EncoderFallback;

/**
 * An encoder which is aware of surrogate pairs.
 * <p/>
 * Use this as a base class for Unicode encodings.  Handles surrogate
 * pairs where they are supported, and handles stateful encoding across
 * buffers when a high surrogate appears at the buffer boundary.
 */
public abstract class SurrogateAwareEncoder extends ByteEncoder
{
    /**
     * Zero means nothing is pending, since a real high surrogate is never U+0000.
     */
    private char pendingHighSurrogate = 0;

    protected SurrogateAwareEncoder(EncoderFallback fallback)
    {
        super(fallback);
    }

    @Override
    public void reset()
    {
        pendingHighSurrogate = 0;
    }

    @Override
    protected void encode(EncodingBuffer buffer)
    {
        char ch = buffer.chars[buffer.pos++];

        if (CharacterUtils.isSurrogate(ch))
        {
            writeCharOrSurrogate(buffer, ch);
        }               // Non-surrogate.
        else
        {
            writeChar(buffer, ch);
        }
    }

    @Override
    protected EncodingBuffer prependPending(
            char[] chars, int pos, int count, byte[] bytes, int bytesUsed, boolean flush)
    {
        // A high surrogate held from the previous non-flush call is prepended so it can pair with
        // this call's first char.
        if (pendingHighSurrogate == 0)
        {
            return new EncodingBuffer(chars, pos, count, bytes, bytesUsed, flush);
        }
        else
        {
            char[] pendingChars = withPendingChar(chars, pos, count);
            // The pending state is cleared before encoding so the held char is never emitted
            // twice.
            reset();

            return new EncodingBuffer(pendingChars, 0, pendingChars.length, bytes, bytesUsed, flush);
        }
    }

    private char[] withPendingChar(char[] chars, int pos, int count)
    {
        char[] pendingChars = new char[1 + count];

        pendingChars[0] = pendingHighSurrogate;
        System.arraycopy(chars, pos, pendingChars, 1, count);

        return pendingChars;
    }

    protected void writeChar(EncodingBuffer buffer, char ch)
    {
        writeCodeUnit(buffer, ch);
    }

    protected void writeCharOrSurrogate(EncodingBuffer buffer, char ch)
    {
        // A low surrogate with no high surrogate before it cannot be encoded directly and goes to
        // the fallback.
        if (!Character.isHighSurrogate(ch))
        {
            writeBmpChar(buffer, ch);
        }
        else if (buffer.pos >= buffer.end)
        { // End of buffer that might contain another surrogate char.
            // A high surrogate at the end of the buffer is kept for the next call unless this call
            // flushes.
            storeHighSurrogate(buffer, ch);
        }
        else if (!Character.isLowSurrogate(buffer.chars[buffer.pos]))
        { // Next char is not a low surrogate.
            writeLoneSurrogate(buffer, ch);
        }
        else
        { // Start of surrogate pair.
            char highSurrogate = ch;
            // The low surrogate is consumed here, so encode will not see it again.
            char lowSurrogate = buffer.chars[buffer.pos++];

            writeSurrogatePair(buffer, highSurrogate, lowSurrogate);
        }
    }

    protected void writeBmpChar(EncodingBuffer buffer, char ch)
    {
        // Passed range check, and not part of a surrogate pair.
        // Implicitly, this character will be consumed.

        int charPosition = buffer.pos - 1;

        writeFallbackChars(buffer, ch, charPosition);
    }

    protected void storeHighSurrogate(EncodingBuffer buffer, char ch)
    {
        if (buffer.flush)
        {
            int charPosition = buffer.pos - 1;

            writeFallbackChars(buffer, ch, charPosition);
        }
        else
        {
            // A high surrogate at the end of a non-flush buffer requires
            // special handling to maintain state.

            pendingHighSurrogate = ch;
        }
    }

    protected void writeLoneSurrogate(EncodingBuffer buffer, char ch)
    {
        // Reports buffer.pos, the index after the high surrogate, unlike the other fallback paths,
        // which report the surrogate's own index.
        writeFallbackChars(buffer, ch, buffer.pos);
    }

    protected abstract void writeSurrogatePair(
            EncodingBuffer buffer, char highSurrogate, char lowSurrogate);

    protected void writeFallbackChars(
            EncodingBuffer buffer, char ch, int charPosition)
    {
        // A false result writes nothing for ch, so output may be shorter than the char count.
        if (fallbackBuffer.fallback(ch, charPosition))
        {
            // In case of multiple fallback chars.

            while (fallbackBuffer.getRemaining() > 0)
            {
                writeCodeUnit(buffer, fallbackBuffer.getNextChar());
            }

            // The buffer is reset after draining so the next fallback starts empty.
            fallbackBuffer.reset();
        }
    }

    protected abstract void writeCodeUnit(EncodingBuffer buffer, int codeUnit);
}
