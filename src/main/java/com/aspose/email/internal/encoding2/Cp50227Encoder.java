/*
 * Encodes chars to code page 50227 bytes one char at a time, looking each up in the shared table
 * and writing one or two bytes. The encoder keeps no state of its own, so flush only calls reset.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Cp50227Encoder extends Encoder {
    private CodePageTable table = CodePageTable.codePage50227;

    @Override
    public int encode(char[] chars, int charIndex, int charCount, boolean flush) {
        // Each char yields at most two bytes, so 3 chars need at most 6 bytes, plus 2 spare; only
        // the returned count is used.
        byte[] bytes = new byte[2 + (charCount << 1)];
        return encode(chars, charIndex, charCount, bytes, 0, flush);
    }

    @Override
    public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex");
        }
        if (charCount < 0 || charCount > chars.length - charIndex) {
            throw new ArgumentOutOfRangeException("charCount");
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        int start = byteIndex;
        for (int i = charIndex; i < charIndex + charCount; i++) {
            byte[] data = encodeChar(chars[i]);
            for (byte b : data) {
                // The caller must size bytes from byteIndex on; writing past its end throws
                // ArrayIndexOutOfBoundsException.
                bytes[byteIndex++] = b;
            }
        }

        if (flush) {
            reset();
        }
        return byteIndex - start;
    }

    // A zero lead byte in the table marks a single-byte character
    private byte[] encodeChar(char charData) {
        // The table holds two bytes per char: 'A' (0x41) reads entries 0x82 and 0x83 as lead and
        // trail.
        byte lead = table.charToByteData[charData << 1];
        byte trail = table.charToByteData[(charData << 1) + 1];
        byte[] bytes;
        if (lead != 0) {
            bytes = new byte[2];
            bytes[0] = lead;
            bytes[1] = trail;
        } else {
            bytes = new byte[1];
            bytes[0] = trail;
        }
        return bytes;
    }
}
