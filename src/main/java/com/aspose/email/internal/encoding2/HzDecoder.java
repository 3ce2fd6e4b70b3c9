/*
 * Decodes HZ-style text, where ASCII runs and double-byte runs in the codePage52936 table are
 * switched by tilde sequences: "~{" enters double-byte mode, "~}" leaves it, "~~" gives a literal
 * tilde and "~\n" is dropped. The shift mode lives in inDoubleByte. A byte still waiting for a
 * partner, either a tilde in single-byte mode or a lead byte in double-byte mode, is held in
 * pendingBytes, so input can be split anywhere across calls. Flush writes '?' for a held byte and
 * resets, and the count-only getChars restores all of this state after a scratch decode.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class HzDecoder extends Decoder {

    private CodePageTable table = CodePageTable.codePage52936;

    /**
     * True between a "~{" and the matching "~}"; without a reset it carries over into the next
     * call.
     */
    private boolean inDoubleByte = false;
    /**
     * Holds at most one byte, at index 0; pendingByteCount tells whether it is set.
     */
    private byte[] pendingBytes = new byte[2];
    /**
     * Placeholder output for the held byte, always '?', written only if a flush finds a byte still
     * held.
     */
    private char[] pendingChars = new char[2];
    private int pendingByteCount = 0;

    private int pendingCharCount = 0;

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

        // Counting only; the shift mode and pending bytes are restored afterwards.
        boolean savedInDoubleByte = inDoubleByte;
        byte[] savedPendingBytes = pendingBytes.clone();
        char[] savedPendingChars = pendingChars.clone();
        int savedPendingByteCount = pendingByteCount;
        int savedPendingCharCount = pendingCharCount;
        // The scratch length is byteCount plus any held byte, because a tilde held from the last
        // call and one new byte 'x' give two characters, "~x".
        n = getChars(bytes, byteIndex, byteCount, new char[byteCount + pendingByteCount], 0, flush);
        inDoubleByte = savedInDoubleByte;
        pendingBytes = savedPendingBytes;
        pendingChars = savedPendingChars;
        pendingByteCount = savedPendingByteCount;
        pendingCharCount = savedPendingCharCount;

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

        while (byteCount-- > 0) {
            byte c = bytes[byteIndex++];
            // A held byte from this or an earlier call is completed by the current byte.
            if (pendingByteCount == 1) {
                if (inDoubleByte) {
                    // "~}" leaves double-byte mode; "~{" and "~\n" are ignored.
                    if (pendingBytes[0] == '~') {
                        if (c != '{' && c != '\n') {
                            if ((c) == '}') {
                                inDoubleByte = false;
                            } else {
                                chars[charIndex++] = decodeDouble(pendingBytes[0], c);
                            }
                        }
                    } else {
                        // A lead byte other than '~' always pairs with the next byte, looked up as
                        // lead * 256 + trail.
                        chars[charIndex++] = decodeDouble(pendingBytes[0], c);
                    }

                    resetState();
                }

                // "~{" enters double-byte mode, "~~" is a literal tilde.
                else if (c != '\n' && c != '}') {
                    if (c == '{') {
                        inDoubleByte = true;
                    } else {
                        if (c == '~') {
                            chars[charIndex++] = '~';
                        } else {
                            // An unrecognised escape keeps the tilde and decodes the following
                            // byte on its own, so "~A" gives "~A".
                            chars[charIndex++] = '~';
                            chars[charIndex++] = decodeSingle(c);
                        }
                    }
                }
                resetState();
            } else if (pendingByteCount == 0) {
                if (inDoubleByte) {
                    // Control bytes below 0x20 stay single even in double-byte mode; anything else
                    // starts a pair, including '~'.
                    if ((c & 0xff) >= 0x20) {
                        pendingBytes[pendingByteCount++] = c;
                        pendingChars[pendingCharCount++] = '?';
                    } else {
                        chars[charIndex++] = decodeSingle(c);
                    }
                } else {
                    // Outside double-byte mode only a tilde is held; every other byte decodes at
                    // once.
                    if (c == '~') {
                        pendingBytes[pendingByteCount++] = c;
                        pendingChars[pendingCharCount++] = '?';
                    } else {
                        chars[charIndex++] = decodeSingle(c);
                    }
                }

            }
        }

        if (flush) {
            if (pendingCharCount > 0) {
                chars[charIndex++] = pendingChars[0];
            }

            reset();
        }

        return charIndex - result;
    }

    /**
     * Drops the held byte without changing the shift mode; reset also clears the mode.
     */
    private void resetState() {
        pendingBytes = new byte[2];
        pendingByteCount = 0;

        pendingChars = new char[2];
        pendingCharCount = 0;
    }

    @Override
    public void reset() {
        super.reset();

        resetState();

        inDoubleByte = false;
    }

    private char decodeSingle(byte c) {
        // Bytes below 0x80 other than '~' map to the same code point; '~' here becomes '?', and
        // 0x80 and 0xFF have fixed mappings.
        if ((c & 0xff) < 0x80 && (c & 0xff) != 0x7e) {
            return(char) (c & 0xff);
        } else if ((c & 0xff) == 0x80) {
            return 0x20ac;
        } else if ((c & 0xff) == 0xff) {
            return 0xf8f5;
        } else {
            return '?';
        }
    }

    private char decodeDouble(byte c1, byte c2) {
        // The index is lead * 256 + trail, with both bytes read unsigned.
        return(char) table.byteToCharData[((c1 & 0xff) << 8) | (c2 & 0xff)];
    }

}
