/*
 * Decodes code page 51932 bytes to chars with the same pending-lead scheme as the 50227 decoder,
 * but with different lead and single-byte rules. Bytes 0xA1..0xFE and 0x8E open a two-byte pair
 * looked up in the 51932 table, and all other bytes map one at a time. A pending lead carries
 * across calls in pendingLead until the next byte arrives or a flush writes '・' and resets. The
 * counting overload restores that state after a trial decode.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucJpDecoder extends Decoder {
    private CodePageTable table = CodePageTable.codePage51932;

    @Override
    public int decode(byte[] bytes, int byteIndex, int byteCount) {
        return decode(bytes, byteIndex, byteCount, false);
    }

    @Override
    public int decode(byte[] bytes, int byteIndex, int byteCount, boolean flush) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
            throw new ArgumentOutOfRangeException("count");
        }

        char[] chars = new char[byteCount + 1];
        // The state is restored after the trial decode, so counting neither consumes nor clears a
        // lead held from an earlier call.
        boolean savedHasPendingLead = hasPendingLead;
        byte savedPendingLead = pendingLead;
        int count = decode(bytes, byteIndex, byteCount, chars, 0, flush);
        hasPendingLead = savedHasPendingLead;
        pendingLead = savedPendingLead;
        return count;
    }

    @Override
    public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return decode(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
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

        int start = charIndex;
        byte currentByte;
        while (byteCount-- > 0) {
            currentByte = bytes[byteIndex++];

            if (hasPendingLead) {
                // The trail byte is not checked; 0x8E followed by 0xB1, for example, looks up
                // entry 0x8EB1.
                chars[charIndex++] = decodeDouble(pendingLead, currentByte);
                hasPendingLead = false;
                continue;
            }

            // Bytes 0xA1..0xFE and 0x8E start a double-byte sequence
            if ((((currentByte & 0xFF) > 0xA0) && ((currentByte & 0xFF) < 0xFF)) || ((currentByte & 0xFF) == 0x8E)) {
                hasPendingLead = true;
                pendingLead = currentByte;
                continue;
            }

            chars[charIndex++] = decodeSingle(currentByte);
        }
        if (flush) {
            if (hasPendingLead) {
                // A dangling lead at flush becomes one '・', which fills the spare slot of the
                // counting buffer.
                chars[charIndex++] = '・';
            }
            reset();
        }
        return charIndex - start;
    }

    byte pendingLead;

    boolean hasPendingLead = false;

    @Override
    public void reset() {
        super.reset();
        hasPendingLead = false;
    }

    private char decodeSingle(byte value) {
        // Bytes up to and including 0x80 map to the same code point. 0x8F is not treated as a
        // lead, so it and the other bytes 0x81..0x9F apart from 0x8E fall through to '・'.
        if ((value & 0xFF) <= 0x80) {
            return (char) (value & 0xFF);
        } else if ((value & 0xFF) == 0xA0) {
            return (char) 0xF8F0;
        } else if ((value & 0xFF) == 0xFF) {
            return (char) 0xF8F3;
        } else {
            return '・';
        }
    }

    private char decodeDouble(byte lead, byte trail) {
        // E.g. lead 0xA4 and trail 0xA2 read entry 0xA4A2.
        return (char) table.byteToCharData[((lead & 0xFF) << 8) | (trail & 0xFF)];
    }
}
