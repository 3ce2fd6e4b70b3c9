/*
 * Encodes characters to bytes by looking each one up in the shared codePage51932 table, writing
 * one or two bytes per character with no state carried between characters or calls. The count-only
 * getBytes encodes into a scratch array and returns the length. The full getBytes checks its
 * arguments, copies each character's bytes in order and resets on flush.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnAltEncoder extends Encoder {
    private CodePageTable table = CodePageTable.codePage51932;

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush) {
        // The scratch size is two bytes per character plus two, e.g. 3 chars give 8 bytes, which
        // is enough since each character yields at most two.
        return getBytes(chars, charIndex, charCount, new byte[(charCount << 1) + 2], 0, flush);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex");
        }

        if (charCount < 0 || charCount > (chars.length - charIndex)) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

        int charEnd;
        int result = byteIndex;

        charEnd = charIndex + charCount;

        while (charIndex < charEnd) {
            for (byte b : getCharBytes(chars[charIndex++])) {
                bytes[byteIndex++] = b;
            }
        }

        if (flush) {
            reset();
        }

        // Bytes written in this call, since result holds the starting index.
        return (byteIndex - result);
    }

    // A zero lead byte in the table means the character encodes to a single byte.
    private byte[] getCharBytes(char c) {
        byte lead, trail;

        lead = table.charToByteData[c << 1];
        trail = table.charToByteData[(c << 1) + 1];

        if (lead != 0) {
            return new byte[]{lead, trail};
        } else {
            return new byte[]{trail};
        }
    }

}
