package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Writes ESC $ ) C once before the first double-byte char, then brackets double-byte runs with SO
 * and SI.
 */
class Iso2022KrEncoder extends Encoder
{
    private boolean singleByteMode;
    private boolean escapeRequired;
    private CodePageTable tables;

    Iso2022KrEncoder()
    {
        singleByteMode = true;
        escapeRequired = true;
        this.tables=CodePageTable.codePage50225;
    }


    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush)
    {
        // Get the byte array and return the count
        byte[] temp=new byte[(count * 3) + 8];
        // Counting runs a real encode; escapeRequired and singleByteMode are restored afterwards
        // so the following getBytes starts from the same state.
        boolean savedSingleByteMode = this.singleByteMode;
        boolean savedEscapeRequired = this.escapeRequired;
        int result=getBytes(chars, index, count, temp, 0, flush);
        this.singleByteMode = savedSingleByteMode;
        this.escapeRequired = savedEscapeRequired;
        return result;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        // Check the parameters
        if (chars == null)
        {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (charIndex < 0 || charIndex > chars.length)
        {
            throw new ArgumentOutOfRangeException("charIndex");
        }
        if (charCount < 0 || charCount > (chars.length - charIndex))
        {
            throw new ArgumentOutOfRangeException("charCount");
        }
        // Only the start of the output is checked; the caller must leave room for up to three
        // bytes per char plus the designator and final SI.
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

        // Be sure that we interate over chars properly
        int charMax = charIndex + charCount;
        // Get the starting byte index
        int startByteIndex = byteIndex;

        // Iterate over the chars
        byte[] new_bytes = null;
        for (int i = charIndex; i < charMax; i++)
        {
            new_bytes = this.encodeChar(chars[i]);

            // Did we get 2 bytes?
            if (new_bytes.length == 2)
            {
                // Are we in a single byte mode?
                if (this.singleByteMode)
                {
                    // Is escape required?
                    if (this.escapeRequired)
                    {
                        // Load sequence 'ESC $ ) C'
                        bytes[byteIndex++] = 0x001B;
                        bytes[byteIndex++] = 0x0024;
                        bytes[byteIndex++] = 0x0029;
                        bytes[byteIndex++] = 0x0043;
                        this.escapeRequired = false;
                    }
                    // Load the shift out
                    bytes[byteIndex++] = 0x000E;
                    // Set the flag
                    this.singleByteMode = false;
                }

                // Store both of these bytes
                bytes[byteIndex++] = new_bytes[0];
                bytes[byteIndex++] = new_bytes[1];
            }
            else
            {
                // Are we in double byte mode?
                if (!this.singleByteMode)
                {
                    // Load the shift in
                    bytes[byteIndex++] = 0x000F;
                    // Set the flag
                    this.singleByteMode = true;
                }

                // Load the single byte
                bytes[byteIndex++] = new_bytes[0];
            }
        }

        // Are we flusing?
        if (flush)
        {
            // Reset the escape required flag
            this.escapeRequired = true;
            // Are we not in single byte mode?
            if (!this.singleByteMode)
            {
                // Load the shift in
                bytes[byteIndex++] = 0x000F;
                // Set the flag
                this.singleByteMode = true;
            }
        }

        // Return the number of bytes converted
        return byteIndex - startByteIndex;
    }

    @Override
    public void reset()
    {
        super.reset();
        this.escapeRequired = true;
        this.singleByteMode = true;
    }

    private byte[] encodeChar(char ch)
    {
        // Get the bytes
        byte leadByte = this.tables.charToByteData[ch << 1];
        byte trailByte = this.tables.charToByteData[(ch << 1) + 1];

        // Check how to return
        if (leadByte != 0x00)
        {
            return new byte[]{leadByte, trailByte};
        }
        else
        {
            return new byte[]{trailByte};
        }
    }
}
