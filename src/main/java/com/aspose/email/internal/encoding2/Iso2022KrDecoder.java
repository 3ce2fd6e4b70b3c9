package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Decodes a stream where ESC $ ) C announces the double-byte set, SO (0x0E) enters double-byte
 * mode and SI (0x0F) returns to single bytes; up to three pending bytes and their provisional
 * chars are held across calls.
 */
class Iso2022KrDecoder extends Decoder
{
    /// <summary>
    /// Defines if we are in single byte mode.
    /// </summary>
    private boolean singleByteMode;

    /// <summary>
    /// Define the code page table to use.
    /// </summary>
    private CodePageTable tables;

    /// <summary>
    /// Buffer to store the bytes.
    /// </summary>
    byte[] byteBuffer;

    /// <summary>
    /// Number of bytes stored.
    /// </summary>
    int byteCount;

    /// <summary>
    /// Buffer to store the chars.
    /// </summary>
    char[] charBuffer;

    /// <summary>
    /// Number of chars stored.
    /// </summary>
    int charCount;

    /// <summary>
    /// Constructs a new decoder.
    /// </summary>
    Iso2022KrDecoder()
    {
        // Double-byte pairs are looked up in the table for code page 50225.
        tables = CodePageTable.codePage50225;
        singleByteMode = true;
        // Three slots is the longest pending run the state machine keeps, the length of ESC $ )
        // before the final C.
        byteBuffer = new byte[3];
        byteCount = 0;
        charCount = 0;
        charBuffer = new char[3];
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        return this.getCharCount(bytes, index, count, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        // Check the parameters
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (index < 0 || index > bytes.length)
        {
            throw new ArgumentOutOfRangeException("index");
        }
        if (count < 0 || count > (bytes.length - index))
        {
            throw new ArgumentOutOfRangeException("count");
        }

        // Compute the char count
        boolean savedSingleByteMode = this.singleByteMode;
        byte[] savedByteBuffer = this.byteBuffer.clone();
        int savedByteCount = this.byteCount;
        char[] savedCharBuffer = this.charBuffer.clone();
        int savedCharCount = this.charCount;
        int result=getChars(bytes, index, count, new char[count + this.charBuffer.length], 0, false);
        if (flush)
        {
            result += this.charCount;
        }
        this.singleByteMode = savedSingleByteMode;
        this.byteBuffer = savedByteBuffer;
        this.byteCount = savedByteCount;
        this.charBuffer = savedCharBuffer;
        this.charCount = savedCharCount;

        return result;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return this.getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        // Check the parameters
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null)
        {
            throw new ArgumentNullException("chars");
        }
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        // Unlike getCharCount, the sum is used directly, so a very large byteCount can overflow
        // past the check.
        if (byteCount < 0 || (byteIndex + byteCount) > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteCount");
        }
        if (charIndex < 0 || charIndex > chars.length)
        {
            throw new ArgumentOutOfRangeException("charIndex");
        }

        // Make a copy of the starting char index
        int startCharIndex = charIndex;

        // Check the remaining bytes
        while ((byteCount--) > 0)
        {
            byte b = bytes[byteIndex++];

            // The number of byte stored is 3
            if (this.byteCount == this.byteBuffer.length)
            {
                // Check single byte mode first
                if (this.singleByteMode)
                {
                    // Check 'ESC $ ) C'
                    if (this.byteBuffer[0] == 0x1B
                            && this.byteBuffer[1] == 0x24
                            && this.byteBuffer[2] == 0x29
                            && b == 0x43)
                    {
                        this.byteBuffer = new byte[3];
                        this.charBuffer = new char[3];
                        this.byteCount = 0;
                        this.charCount = 0;
                        continue;
                    }
                    chars[charIndex++] = this.charBuffer[0];
                    // An escape in the middle: drop the first byte and keep the rest
                    if (this.byteBuffer[1] == 0x1B)
                    {
                        byte[] bytetemp=new byte[3];
                        System.arraycopy(this.byteBuffer,1, bytetemp,0, this.byteCount - 1);
                        this.byteBuffer = bytetemp;
                        char[] chartemp=new char[3];
                        System.arraycopy(this.charBuffer,1, chartemp,0, this.charCount - 1);
                        this.charBuffer = chartemp;
                        this.byteCount--;
                        this.charCount--;
                    }
                    // An escape at the end starts the next chunk
                    else if (this.byteBuffer[2] == 0x1B)
                    {
                        // A shift byte in the middle has no char of its own
                        if (this.byteBuffer[1] == 0x0E
                                || this.byteBuffer[1] == 0x0F)
                        {
                            byte[] bytetemp=new byte[3];
                            bytetemp[0] = this.byteBuffer[2];
                            this.byteBuffer = bytetemp;
                            char[] chartemp=new char[3];
                            chartemp[0] = this.charBuffer[1];
                            this.charBuffer = chartemp;
                            this.byteCount = 1;
                            this.charCount = 1;
                        }
                        else
                        {
                            chars[charIndex++] = this.charBuffer[1];
                            byte[] bytetemp=new byte[3];
                            bytetemp[0] = this.byteBuffer[2];
                            this.byteBuffer = bytetemp;
                            char[] chartemp=new char[3];
                            chartemp[0]=this.charBuffer[2];
                            this.charBuffer = chartemp;
                            this.byteCount = 1;
                            this.charCount = 1;
                        }
                    }
                    else
                    {
                        for (int i = 1; i < this.charCount; i++)
                        {
                            chars[charIndex++] = this.charBuffer[i];
                        }

                        this.byteBuffer = new byte[3];
                        this.charBuffer = new char[3];
                        this.byteCount = 0;
                        this.charCount = 0;
                    }
                }
                else
                {
                    // Shift out at the end of the chunk
                    if (this.byteBuffer[2] == 0x0E)
                    {
                        chars[charIndex++] = this.charBuffer[0];

                        // Keep the escape and the shift out
                        if (this.byteBuffer[1] == 0x1B)
                        {
                            byte[] bytetemp=new byte[3];
                            bytetemp[0] = this.byteBuffer[1];
                            bytetemp[1] = this.byteBuffer[2];
                            this.byteBuffer = bytetemp;

                            char[] chartemp=new char[3];
                            chartemp[0] = this.charBuffer[1];
                            this.charBuffer = chartemp;
                            this.byteCount = 2;
                            this.charCount = 1;
                        }
                        else
                        {
                            for (int i = 1; i < this.charCount; i++)
                            {
                                chars[charIndex++] = this.charBuffer[i];
                            }
                            this.byteBuffer = new byte[3];
                            this.charBuffer = new char[3];
                            this.byteCount = 0;
                            this.charCount = 0;
                        }
                    }
                    // Shift out in the middle of the chunk
                    else if (this.byteBuffer[1] == 0x0E)
                    {
                        chars[charIndex++] = this.charBuffer[0];

                        // Tab, line feed and space are decoded as single bytes
                        if (this.byteBuffer[2] == 0x09
                                || this.byteBuffer[2] == 0x0A
                                || this.byteBuffer[2] == 0x20)
                        {
                            chars[charIndex++] = this.decodeSingleByte(this.byteBuffer[2]);
                            this.byteBuffer = new byte[3];
                            this.charBuffer = new char[3];
                            this.byteCount = 0;
                            this.charCount = 0;
                        }
                        else
                        {
                            // An escape after a pending lead byte means no trail byte came, so the
                            // lead is written as a single byte.
                            if (b == 0x1B)
                            {
                                // Two escapes in a row
                                if (this.byteBuffer[2] == 0x1B)
                                {
                                    // Two escapes leave ESC followed by '?' pending, so the second
                                    // may still start a sequence.
                                    this.charCount = 0;
                                    this.charBuffer=new char[3];
                                    this.charBuffer[this.charCount++] = (char) 0x001b;
                                    this.charBuffer[this.charCount++] = (char) 0x003f;
                                    this.byteBuffer=new byte[3];
                                    this.byteCount = 0;
                                    this.byteBuffer[this.byteCount++] = (byte) 0x001b;
                                    this.byteBuffer[this.byteCount++] = (byte) 0x001b;
                                    continue;
                                }
                                chars[charIndex++] = this.decodeSingleByte(this.byteBuffer[2]);
                                this.byteBuffer = new byte[3];
                                this.charBuffer = new char[3];
                                this.byteCount = 0;
                                this.charCount = 0;
                            }
                            else
                            {
                                if (this.byteBuffer[2] == 0x1B)
                                {
                                    this.byteBuffer = new byte[3];
                                    this.charBuffer = new char[3];
                                    this.byteCount = 0;
                                    this.charCount = 0;
                                    this.byteBuffer[this.byteCount++] = (byte) 0x001b;
                                    this.charBuffer[this.charCount++] = '?';
                                }
                                else
                                {
                                    // The new byte completes the pair started by byteBuffer[2];
                                    // continue skips the later steps, which would otherwise treat
                                    // b again as a fresh byte.
                                    chars[charIndex++] = this.decodeDoubleByte(this.byteBuffer[2], b);
                                    this.byteBuffer=new byte[3];
                                    this.charBuffer=new char[3];
                                    this.byteCount=0;
                                    this.charCount=0;
                                    continue;
                                }
                            }
                        }
                    }
                    else
                    {
                        if (b == 0x1B)
                        {
                            chars[charIndex++] = this.charBuffer[0];
                            // Tab, line feed and space are decoded as single bytes
                            if (this.byteBuffer[2] == 0x09
                                    || this.byteBuffer[2] == 0x0A
                                    || this.byteBuffer[2] == 0x20)
                            {
                                chars[charIndex++] = this.decodeSingleByte(this.byteBuffer[2]);
                            }
                            else
                            {
                                chars[charIndex++] = '?';
                            }

                            this.byteBuffer = new byte[3];
                            this.charBuffer = new char[3];
                            this.byteCount = 0;
                            this.charCount = 0;
                        }
                        else
                        {
                            chars[charIndex++] = this.charBuffer[0];
                            if (this.byteBuffer[1] == 0x1B)
                            {
                                // Drop the first byte and keep the rest
                                byte[] bytetemp=new byte[3];
                                System.arraycopy(this.byteBuffer,1,bytetemp,0,this.byteCount - 1);
                                this.byteBuffer = bytetemp;
                                char[] chartemp=new char[3];
                                System.arraycopy(this.charBuffer,1,chartemp,0,this.charCount - 1);
                                this.charBuffer = chartemp;
                                this.byteCount--;
                                this.charCount--;
                            }
                            else
                            {
                                // Tab, line feed and space are decoded as single bytes
                                if (this.byteBuffer[2] == 0x09
                                        || this.byteBuffer[2] == 0x0A
                                        || this.byteBuffer[2] == 0x20)
                                {
                                    chars[charIndex++] = this.decodeSingleByte(this.byteBuffer[2]);
                                    this.byteBuffer = new byte[3];
                                    this.charBuffer = new char[3];
                                    this.byteCount = 0;
                                    this.charCount = 0;
                                }
                                else
                                {
                                    // Keep the last byte as the lead byte of the next char
                                    this.byteBuffer = new byte[]{this.byteBuffer[2], 0x00, 0x00};
                                    this.charBuffer = new char[]{this.charBuffer[1], '\0', '\0'};
                                    this.byteCount = 1;
                                    this.charCount = 1;
                                }
                            }
                        }
                    }
                }
            }

            // The number of byte stored is 2
            if (this.byteCount == 2)
            {
                // Check single byte mode
                if (this.singleByteMode)
                {
                    // Shift bytes are stored without a char
                    if (b == 0x0E
                            || b == 0x0F)
                    {
                        this.byteBuffer[this.byteCount++] = b;
                    }
                    else
                    {
                        this.byteBuffer[this.byteCount++] = b;
                        this.charBuffer[this.charCount++] = this.decodeSingleByte(b);
                        continue;
                    }
                }
                else
                {
                    // If the previous byte is an escape
                    if (this.byteBuffer[this.byteCount - 1] == 0x001b)
                    {
                        // Is the byte an escape?
                        if (b == 0x001b)
                        {
                            // The pending char becomes an escape
                            this.charBuffer[this.charCount - 1] = (char) 0x001b;
                            // Load this '?'
this.charBuffer[this.charCount++] = '?';
                        }
                        else
                        {
                            // Load this decoded char
                            this.charBuffer[this.charCount - 1] = this.decodeDoubleByte(this.byteBuffer[this.byteCount - 1], b);
                        }

                        // Add this byte
                        this.byteBuffer[this.byteCount++] = b;
                    }
                    else
                    {
                        // Is the byte an escape?
                        if (b == 0x001b)
                        {
                            this.charBuffer[this.charCount++] = '?';
                        }
                        else if (b == 0x0009
                                || b == 0x000a
                                || b == 0x0020)
                        {
                            // Load a single byte char
                            this.charBuffer[this.charCount++] = this.decodeSingleByte(b);
                        }
                        else if (b != 0x000e
                                && b != 0x000f)
                        {
                            // Load the next char
                            this.charBuffer[this.charCount++] = '?';
                        }

                        // Add this byte
                        this.byteBuffer[this.byteCount++] = b;
                    }
                }
            }

            // The number of bytes stored is 1
            if (this.byteCount == 1)
            {
                // Check single byte mode first
                if (!this.singleByteMode)
                {
                    if (this.byteBuffer[0] == 0x001b)
                    {
                        // Is this byte an escape?
                        if (b == 0x001b)
                        {
                            // The pending char becomes an escape
                            this.charBuffer[this.charCount - 1] = (char) 0x001b;
                            // Add the following '?'
this.charBuffer[this.charCount++] = '?';

                            // Add this byte
this.byteBuffer[this.byteCount++] = b;
                            continue;
                        }
                        this.charBuffer[this.charCount - 1] = this.decodeDoubleByte(this.byteBuffer[this.byteCount - 1], b);

                        // So it starts with an escape. Add this byte and store it.
                        this.byteBuffer[this.byteCount++] = b;
                        continue;
                    }
                    else
                    {
                        // Store the char
                        chars[charIndex++] = this.decodeDoubleByte(this.byteBuffer[0], b);

                        // Reset the buffers
                        this.byteBuffer = new byte[3];
                        this.byteCount = 0;
                        this.charCount = 0;
                        this.charBuffer=new char[3];
                        continue;
                    }
                }

                // Does the chunk start with an escape?
                if (this.byteBuffer[0] == 0x001b)
                {
                    // An escape followed by a shift byte records only the byte; the mode change
                    // happens below.
                    if (b == 0x0E
                            || b == 0x0F)
                    {
                        // Load the shift byte, but no char
                        this.byteBuffer[this.byteCount++] = b;
                    }
                    else
                    {
                        // Load the decoded char
                        this.charBuffer[this.charCount++] = this.decodeSingleByte(b);
                        // Load the byte
                        this.byteBuffer[this.byteCount++] = b;
                    }
                }
            }

            // Shift out and shift in switch the mode
            if (b == 0x000E)
            {
                this.singleByteMode = false;
            }
            else if (b == 0x000F)
            {
                this.singleByteMode = true;
            }
            else
            {
                // Check if the byte is the first byte.
                if (this.byteCount == 0)
                {
                    // An escape starts a new chunk
                    if (b == 0x001b)
                    {
                        // Add the bytes.
                        this.byteBuffer[this.byteCount++] = b;
                        // Add the pending char
                        if (this.singleByteMode)
                        {
                            this.charBuffer[this.charCount++] = this.decodeSingleByte(b);
                        }
                        else
                        {
                            this.charBuffer[this.charCount++] = '?';
                        }
                    }
                    else
                    {
                        // Is the byte going to be decoded using a single byte?
                        if (this.singleByteMode == true)
                        {
                            // Add some decoded chars.
                            chars[charIndex++] = this.decodeSingleByte(b);
                        }
                        else
                        {
                            // Tab, line feed and space are decoded as single bytes
                            if (b == 0x0009
                                    || b == 0x000A
                                    || b == 0x0020)
                            {
                                chars[charIndex++] = this.decodeSingleByte(b);
                            }
                            else
                            {
                                this.byteBuffer[this.byteCount++] = b;
                                // The '?' is a placeholder until the trail byte arrives; it is
                                // what flush writes if the pair never completes.
                                this.charBuffer[this.charCount++] = '?';
                            }
                        }
                    }
                }
            }
        }

        // If we are flushing, then write everything we can retrive
        if (flush)
        {
            for (int i = 0; i < this.charCount; i++)
            {
                chars[charIndex++] = this.charBuffer[i];
            }

            this.reset();
        }

        // Number of chars changes
        return charIndex - startCharIndex;
    }

    /**
* Single byte decoding.
* @param value The value to decode.
*/
    private char decodeSingleByte(byte value)
    {
        // Check if the byte is in the range
        if ((value & 0xFF) < 0x80)
        {
            return (char) (value & 0xFF);
        }

        // Return a '?'
        return '?';
    }

    /**
* Double byte decoding.
* @param lead The leading character.
* @param trail The trailing character.
*/
    private char decodeDoubleByte(byte lead, byte trail)
    {
        // The index is lead * 256 + trail, for example 0x30 0x21 gives 0x3021; masking with 0xFF
        // stops negative bytes from giving a negative index.
        return (char) (this.tables.byteToCharData[((lead & 0xFF) << 8) | (trail & 0xFF)]);
    }

    @Override
    public void reset()
    {
        this.byteBuffer = new byte[3];
        this.byteCount = 0;
        this.charCount = 0;
        this.singleByteMode = true;
        this.charBuffer = new char[3];
        super.reset();
    }
}
