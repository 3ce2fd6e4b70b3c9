/*
 * Encodes characters into HZ-style bytes using the codePage52936 table, wrapping runs of two-byte
 * characters in "~{" and "~}" and writing one-byte characters plainly. Whether a double-byte run
 * is open is kept in inDoubleByte across calls, so consecutive calls continue one run without
 * repeating "~{". A flush closes any open run and resets. The count-only getBytes encodes into
 * scratch space and restores inDoubleByte afterwards, so counting does not change the encoder.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class HzEncoder extends Encoder {
    private CodePageTable table = CodePageTable.codePage52936;

    /**
     * True after "~{" is written and until "~}" closes the run.
     */
    private boolean inDoubleByte = false;

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush) {
        boolean savedInDoubleByte = inDoubleByte;
        // Each character writes at most four bytes (a two-byte shift plus two data bytes) and a
        // flush adds two more, so 4 * charCount + 6 covers it; 3 chars give 18.
        int result = getBytes(chars, charIndex, charCount, new byte[(charCount << 2) + 6], 0, flush);
        inDoubleByte = savedInDoubleByte;
        return result;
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

        int result = byteIndex;
        char currentChar;

        byte[] tempBytes;

        int charEnd = charIndex + charCount;

        while (charIndex < charEnd) {
            currentChar = chars[charIndex++];

            if ((tempBytes = getCharBytes(currentChar)).length == 2) {
                // A tilde mapped to two bytes is written outside any double-byte run, closing one
                // first if it is open, and never opens a new run.
                if (currentChar == '~') {
                    if (inDoubleByte) {
                        bytes[byteIndex++] = (byte) '~';
                        bytes[byteIndex++] = (byte) '}';
                        inDoubleByte = false;
                    }

                    for (byte b : tempBytes) {
                        bytes[byteIndex++] = b;
                    }
                } else {
                    // Switch into double-byte mode with "~{" before a two-byte character.
                    if (!inDoubleByte) {
                        bytes[byteIndex++] = (byte) '~';
                        bytes[byteIndex++] = (byte) '{';
                        inDoubleByte = true;
                    }

                    for (byte b : tempBytes) {
                        bytes[byteIndex++] = b;
                    }
                }
            } else {
                // Switch back to single-byte mode with "~}" before a one-byte character.
                if (inDoubleByte) {
                    bytes[byteIndex++] = (byte) '~';
                    bytes[byteIndex++] = (byte) '}';
                    inDoubleByte = false;
                }

                // Example: a two-byte char followed by 'a' writes "~{", the pair, "~}", then 'a'.
                for (byte b : tempBytes) {
                    bytes[byteIndex++] = b;
                }
            }
        }

        if (flush) {
            // Closes a run still open at the end, so the output returns to single-byte mode.
            if (inDoubleByte) {
                bytes[byteIndex++] = (byte) '~';
                bytes[byteIndex++] = (byte) '}';
            }

            reset();
        }

        return(byteIndex - result);
    }

    @Override
    public void reset() {
        super.reset();

        inDoubleByte = false;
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
