/*
 * Decodes bytes into characters, treating bytes 0x81 to 0xFE as lead bytes that pair with the next
 * byte for a lookup in the codePage51936 table, and mapping other bytes one at a time. A lead byte
 * that ends one call is kept in leadByte and leadPending and completed by the first byte of the
 * next call, so input may be split anywhere. Flushing writes '?' for a lead with no trail and
 * clears it, and the count-only getChars puts the pending lead back after decoding into scratch
 * space.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnDecoder extends Decoder {

    private CodePageTable table = CodePageTable.codePage51936;

    /**
     * Held lead byte, meaningful only while leadPending is true.
     */
    byte leadByte;

    boolean leadPending = false;

    @Override
    public int getChars(byte[] bytes, int index, int count) {
        return getChars(bytes, index, count, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, boolean flush) {
        int n;
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
            throw new ArgumentOutOfRangeException("count");
        }

        // The scratch array is only for counting; one slot more than byteCount holds a pending
        // lead flushed as an extra '?'.
        boolean savedLeadPending = leadPending;
        byte savedLeadByte = leadByte;
        n = getChars(bytes, byteIndex, byteCount, new char[byteCount + 1], 0, flush);
        leadPending = savedLeadPending;
        leadByte = savedLeadByte;

        return n;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {

        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

        if (byteCount < 0 || byteIndex + byteCount > bytes.length) {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex");
        }

        int result = charIndex;

        // Example: 0xB0 0xA1 holds 0xB0, then the second byte completes it as table entry 0xB0A1;
        // any byte, ASCII included, is taken as the trail.
        while (byteCount-- > 0) {
            byte c = bytes[byteIndex++];
            if (leadPending) {
                chars[charIndex++] = decodeDouble(leadByte, c);
                leadPending = false;
            } else if ((c & 0xff) > 0x80 && (c & 0xff) < 0xff) {
                // Lead byte of a double-byte sequence; wait for the trail byte.
                leadPending = true;
                leadByte = c;
            } else {
                chars[charIndex++] = decodeSingle(c);
            }
        }

        if (flush) {
            if (leadPending) {
                chars[charIndex++] = '?';
            }

            reset();
        }

        return charIndex - result;
    }

    @Override
    public void reset() {
        super.reset();

        // leadByte is left as is; it is read only after leadPending is set again.
        leadPending = false;
    }

    /**
     * Maps a byte that does not start a pair: bytes below 0x80 become the same code point, and
     * 0x80 and 0xFF each have their own fixed character.
     */
    private char decodeSingle(byte c) {
        if ((c & 0xff) < 0x80) {
            return(char) (c & 0xff);
        } else if ((c & 0xff) == 0x80) {
            return 0x20ac;
        } else if ((c & 0xff) == 0xff) {
            return 0xf8f5;
        } else {
            return '?';
        }
    }

    private char decodeDouble(byte lead, byte trail) {
        // The table index is lead times 256 plus trail, both read unsigned through & 0xff so bytes
        // above 0x7F do not go negative.
        return(char) table.byteToCharData[((lead & 0xff) << 8) | (trail & 0xff)];
    }

}
