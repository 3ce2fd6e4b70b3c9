/*
 * Decodes code page 50227 bytes to chars. Bytes 0x81..0xFE are lead bytes, paired with the next
 * byte through the shared code page table, and other bytes are mapped one at a time. A lead byte
 * left at the end of one call is kept in pendingLead and completed by the first byte of the next
 * call. If flush is set, that lead is written as '?' and the state is reset. The counting overload
 * runs the full decode into a scratch array and then restores that state.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Cp50227Decoder extends Decoder {
    private CodePageTable table = CodePageTable.codePage50227;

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

        // Scratch buffer only used to count chars; one extra slot holds a pending lead flushed
        // as an extra '?'.
        char[] chars = new char[byteCount + 1];
        // Both fields are saved because the inner decode can consume or set a pending lead, and
        // flush calls reset; restoring them keeps a count from changing what the next real decode
        // sees.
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

            // Any byte completes a pending lead, even a byte that is itself a lead or plain ASCII.
            if (hasPendingLead) {
                chars[charIndex++] = decodeDouble(pendingLead, currentByte);
                hasPendingLead = false;
                continue;
            }

            // Bytes 0x81..0xFE start a double-byte sequence
            if (((currentByte & 0xFF) > 0x80) && ((currentByte & 0xFF) < 0xFF)) {
                hasPendingLead = true;
                pendingLead = currentByte;
                continue;
            }

            chars[charIndex++] = decodeSingle(currentByte);
        }
        if (flush) {
            if (hasPendingLead) {
                // A lead with no trail at flush becomes a single '?'.
                chars[charIndex++] = '?';
            }
            reset();
        }
        // Returns the chars written from charIndex on; e.g. bytes 0x41 0x81 0x40 give 2, since the
        // last two bytes form one char.
        return charIndex - start;
    }

    byte pendingLead;

    boolean hasPendingLead = false;

    @Override
    public void reset() {
        super.reset();
        hasPendingLead = false;
    }

    /**
     * From decode, only bytes 0x00..0x80 and 0xFF reach here: ASCII maps to itself, 0x80 to U+20AC
     * and 0xFF to U+F8F5.
     */
    private char decodeSingle(byte value) {
        if ((value & 0xFF) < 0x80) {
            return (char) (value & 0xFF);
        } else if ((value & 0xFF) == 0x80) {
            return (char) 0x20AC;
        } else if ((value & 0xFF) == 0xFF) {
            return (char) 0xF8F5;
        } else {
            return '?';
        }
    }

    /**
     * The table is indexed by lead * 256 + trail; e.g. lead 0x81 and trail 0x40 read entry 0x8140.
     */
    private char decodeDouble(byte lead, byte trail) {
        return (char) table.byteToCharData[((lead & 0xFF) << 8) | (trail & 0xFF)];
    }
}
