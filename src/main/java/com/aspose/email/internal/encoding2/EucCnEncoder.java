/*
 * Encodes characters to the codePage51936 byte form through a per-character table lookup, writing
 * either one byte or a lead and trail pair for each character, with no state kept between
 * characters. The count-only getBytes encodes into a throwaway array sized for the worst case and
 * returns the length. EucCnEncoding uses it to count bytes and uses the full overload to produce
 * them.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnEncoder extends Encoder {
    private CodePageTable table = CodePageTable.codePage51936;

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush) {
        // Each character yields at most two bytes, so 2 * charCount + 2 is enough; 5 chars give a
        // 12-byte scratch array.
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

        int charEnd;
        if (charCount < 0 || charCount > (chars.length - charIndex)) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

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

        // The difference from the starting byteIndex is the number of bytes written.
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
