/*
 * Encodes characters as UTF-7. Characters marked in the direct table are written as single ASCII
 * bytes, and every other character is packed 16 bits at a time into bitBuffer and written as
 * Base64 digits inside a '+' … '-' shift sequence. bitCount serves as both flag and counter:
 * disabledBits means no shift is open, and 0 or more is the number of bits still waiting in
 * bitBuffer. encode handles one character per call, and flush closes an open shift only when the
 * buffer asks for it, so a shift can stay open across calls.
 */
package com.aspose.email.internal.encoders;

import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf7Encoder extends ByteEncoder
{
    /**
     * Any negative bitCount is read as "no shift open", so this value is only compared with < 0 or
     * >= 0.
     */
    private final int disabledBits = -1;
    private final int initialBits = 0;
    private boolean optionalDirect;

    private byte[] base64Chars;
    private boolean[] directChars;

    /**
     * Only the low bitCount bits are still pending; older high bits may shift out of the int,
     * which is harmless because reads mask to 6 bits.
     */
    public int bitBuffer = 0;
    public int bitCount = disabledBits;

    public Utf7Encoder(boolean optionalDirect, EncoderFallback fallback)
    {
        super(fallback);
        this.optionalDirect = optionalDirect;
        initTables();
    }

    @Override
    public void reset()
    {
        bitBuffer = 0;
        bitCount = disabledBits;
    }

    @Override
    public int getByteCount(char[] chars, int pos, int count, boolean flush)
    {
        // Counting runs a real encode into scratch space, then restores bitBuffer and bitCount
        // so the later getBytes starts from the same state.
        int savedBuffer = bitBuffer;
        int savedCount = bitCount;
        try
        {
            // The scratch array uses the worst-case size, so the trial encode cannot run out of
            // room.
            return getBytes(chars, pos, count, new byte[getMaxByteCount(count)], 0, flush);
        }
        finally
        {
            bitBuffer = savedBuffer;
            bitCount = savedCount;
        }
    }

    @Override
    protected void flush(EncodingBuffer buffer)
    {
        flushPending(buffer);
    }

    @Override
    protected void encode(EncodingBuffer buffer)
    {
        char ch = buffer.chars[buffer.pos++];

        if (isDirectChar(ch))
        {
            writeDirectChar(buffer, ch);
        }
        else
        {
            writeShiftedChar(buffer, ch);
        }
    }

    private boolean isDirectChar(char ch)
    {
        // Characters at 128 or above never reach the table and are always shifted.
        if (ch < 128 && directChars[ch])
        {
            return true;
        }
        return false;
    }

    private void writeDirectChar(EncodingBuffer buffer, char ch)
    {
        if (bitCount >= 0)
        {
            // An open shift must be padded and closed with '-' before a literal byte, or the byte
            // would be read as Base64.
            finishShift(buffer);
        }
        buffer.writeByte((byte)ch);
    }

    private void writeShiftedChar(EncodingBuffer buffer, char ch)
    {
        // Special case writing "+-".

        if (bitCount < 0 && ch == '+')
        {
            // A '+' outside a shift becomes "+-". A '+' inside an open shift is Base64-encoded
            // like any other character.
            openShift(buffer);
            closeShift(buffer);
            return;
        }

        // Write start of shift sequence.

        if (bitCount < 0)
        {
            openShift(buffer);
        }

        // Write the char as 16 bits to Base64 characters.

        bitBuffer = (bitBuffer << 16) | ch;
        // Starting from 0, the first character gives 16 bits, so two digits are written and 4 bits
        // are left. The second gives 20 bits, so three digits and 2 left. The third gives 18 bits,
        // so three digits and 0 left. Three characters make eight digits.
        bitCount += 16;

        while (bitCount >= 6)
        {
            bitCount -= 6;
            writeBase64Char(buffer);
        }
    }

    private void writeBase64Char(EncodingBuffer buffer)
    {
        buffer.writeByte(base64Chars[(bitBuffer >> bitCount) & 0x3f]);
    }

    private void flushBits(EncodingBuffer buffer)
    {
        // Write the remaining bits of an incomplete Base64 group.

        buffer.writeByte(base64Chars[(bitBuffer << (6 - bitCount)) & 0x3f]);
        bitCount = 0;
    }

    private void openShift(EncodingBuffer buffer)
    {
        buffer.writeByte((byte)'+');
        bitCount = 0;
    }

    private void closeShift(EncodingBuffer buffer)
    {
        buffer.writeByte((byte)'-');
        bitCount = disabledBits;
    }

    private void finishShift(EncodingBuffer buffer)
    {
        // Flush a partial Base64 result, and close the shift sequence.

        if (bitCount > 0)
        {
            flushBits(buffer);
        }
        closeShift(buffer);
    }

    private void flushPending(EncodingBuffer buffer)
    {
        // Without the flush flag, pending bits and the open shift are kept for the next call.
        if (bitCount >= 0 && buffer.flush)
        {
            finishShift(buffer);
            bitBuffer = 0;
        }
    }

    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
        {
            throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
        }

        // Need room for 16 bits -> 3 Base64 characters (rounded up),
        // plus 2 bytes of shift sequence start and end.

        return charCount * 3 + 2;
    }

    private void initTables()
    {
        // Initialize table of Base64 chars.

        base64Chars = new byte[64];
        for (int i = 0; i < 64; i++)
        {
            base64Chars[i] = (byte)"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i);
        }

        // Initialize table of direct chars.

        directChars = new boolean[128];

        final String base64DirectChars = "\t\n\r '(),-./0123456789:?ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        for (int i = 0, count = base64DirectChars.length(); i < count; i++)
        {
            directChars[base64DirectChars.charAt(i)] = true;
        }

        // When optionalDirect is set, this punctuation is also written directly instead of being
        // shifted.
        if (optionalDirect)
        {
            final String directSetOFultipurposeChars = "!\"#$%&*;<=>@[]^_`{|}";
            for (int i = 0, count = directSetOFultipurposeChars.length(); i < count; i++)
            {
                directChars[directSetOFultipurposeChars.charAt(i)] = true;
            }
        }
    }
}
