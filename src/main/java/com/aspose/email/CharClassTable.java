/*
 * Classifies bytes by looking each one up in a 256-entry flag table and testing a bit mask, and
 * measures spans of bytes: runs of one character class, a nested parenthesised comment, and tokens
 * that begin with shift or escape bytes. The scanners take a buffer, a start index and a count of
 * bytes available, and return how many bytes the span covers. The helpers that consume escape
 * sequences receive start and remaining count as one-element int arrays so they can advance both,
 * and callers copy the values back after each call.
 */
package com.aspose.email;

import java.util.Arrays;

class CharClassTable
{
    private static final short[] flagTable;

    static {
        // Flags for the ASCII range; bytes 128..255 carry no flags.
        flagTable = Arrays.copyOf(new short[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 2177, 129, 1, 1, 129, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2432, 536, 518, 536, 536, 536, 536, 792, 774, 774, 536, 792, 774, 792, 778, 788, 888, 888, 888, 888, 888, 888, 888, 888, 888, 888, 262, 518, 518, 788, 518, 788, 518, 1880, 1880, 1880, 1880, 1880, 1880, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 518, 518, 518, 536, 792, 536, 1880, 1880, 1880, 1880, 1880, 1880, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 1816, 536, 536, 536, 536, 1 }, 256);
    }
    
    static int spanLength(final short flagMask, final byte[] buffer, final int start, final int limit) {
        // i begins one before start and is pre-incremented, so the loop stops at the first byte
        // whose entry shares no bit with flagMask, or after limit bytes; limit 0 returns 0.
        int i = start - 1;
        final int n = start + limit;
        while (++i != n && (CharClassTable.flagTable[buffer[i] & 0xFF] & flagMask) != 0x0) {}
        return i - start;
    }
    
    static boolean isSpecial(final byte b) {
        boolean result = false;
        if (0 != (0x400 & CharClassTable.flagTable[b & 0xFF])) {
            result = true;
        }
        return result;
    }
    
    static boolean isSpace(final byte b) {
        boolean result = false;
        // True when the byte's table entry has bit 0x800 set.
        if (0 != (0x800 & CharClassTable.flagTable[b & 0xFF])) {
            result = true;
        }
        return result;
    }
    
    // Character of an atom (RFC 822 atext): flag 0x10.
    static boolean isAtomChar(final byte b) {
        return 0 != (0x10 & CharClassTable.flagTable[b & 0xFF]);
    }
    
    // Decimal digit: flag 0x20.
    static boolean isDigit(final byte b) {
        return 0 != (0x20 & CharClassTable.flagTable[b & 0xFF]);
    }
    
    // ASCII letter: flag 0x400.
    static boolean isLetter(final byte b) {
        return 0 != (0x400 & CharClassTable.flagTable[b & 0xFF]);
    }
    
    private static boolean skipIsoEscape(final byte[] buffer, final int[] startRef, final int[] limitRef) {
        // Expects start just past an escape byte with at least two bytes left; matches byte 40
        // followed by 66, 74 or 72, and on a match advances start and shrinks the remaining count
        // by 2, otherwise leaves both untouched.
        final byte first = buffer[startRef[0]];
        final byte second = buffer[startRef[0] + 1];
        if (40 != first || (66 != second && 74 != second && 72 != second)) {
            return false;
        }
        final int[] startHolder = startRef;
        final int startSlot = 0;
        startHolder[startSlot] += 2;
        final int[] limitHolder = limitRef;
        final int limitSlot = 0;
        limitHolder[limitSlot] -= 2;
        return true;
    }
    
    private static boolean skipShiftSequence(final byte[] buffer, final int[] startRef, final int[] limitRef, final boolean updateState) {
        // Recognises the two-byte sequences 36 then 66, 64 or 40; 40 then 73; or 46 then any byte,
        // and returns true, consuming them only when updateState is set, so a caller passing false
        // just peeks.
        final byte first = buffer[startRef[0]];
        final byte second = buffer[startRef[0] + 1];
        if ((36 == first && (66 == second || 64 == second || 40 == second)) || (40 == first && 73 == second) || 46 == first) {
            if (updateState) {
                final int[] startHolder = startRef;
                final int startSlot = 0;
                startHolder[startSlot] += 2;
                final int[] limitHolder = limitRef;
                final int limitSlot = 0;
                limitHolder[limitSlot] -= 2;
            }
            return true;
        }
        // A lead byte of 78 or 79 with at least three bytes left is consumed as three bytes
        // whatever updateState says, yet the result is still false.
        if ((78 == first || 79 == first) && 3 <= limitRef[0]) {
            final int[] startHolder = startRef;
            final int startSlot = 0;
            startHolder[startSlot] += 3;
            final int[] limitHolder = limitRef;
            final int limitSlot = 0;
            limitHolder[limitSlot] -= 3;
        }
        return false;
    }
    
    static boolean isDelimiter(final byte b) {
        boolean result = false;
        if (0 != (0x8 & CharClassTable.flagTable[b & 0xFF])) {
            result = true;
        }
        return result;
    }
    
    static int findClosingParen(final byte[] buffer, int start, int limit, final boolean skipShift, final int[] depthRef) {
        // depthRef carries the nesting depth in and out, so a caller can start inside a comment or
        // resume one; byte 40 raises it, 41 lowers it, and reaching zero ends the span including
        // that closing byte. For "(a)" at depth 0 the result is 3; running out of bytes returns
        // everything scanned with the depth left above zero.
        final int orig = start;
        boolean escaped = false;
        while (limit != 0) {
            final byte current = buffer[start++];
            --limit;
            if (escaped) {
                escaped = false;
            }
            else {
                switch (current) {
                    case 40: {
                        final int[] depthHolder = depthRef;
                        final int depthSlot = 0;
                        ++depthHolder[depthSlot];
                        continue;
                    }
                    case 41: {
                        final int[] depthHolder = depthRef;
                        final int depthSlot = 0;
                        --depthHolder[depthSlot];
                        if (depthRef[0] == 0) {
                            return start - orig;
                        }
                        continue;
                    }
                    case 92: {
                        // Byte 92 makes the following byte plain content, so an escaped 40 or 41
                        // leaves the depth alone.
                        escaped = true;
                        continue;
                    }
                    default: {
                        final int[] startRef = { start };
                        final int[] limitRef = { limit };
                        // With skipShift set, a byte 14, or a byte 27 followed by a sequence
                        // skipShiftSequence recognises, ends the span before that byte; the peek
                        // can still move start past a three-byte 78 or 79 sequence, which the loop
                        // then skips over.
                        final boolean skipSeq = skipShift && (current == 14 || (current == 27 && 2 <= limitRef[0] && skipShiftSequence(buffer, startRef, limitRef, false)));
                        start = startRef[0];
                        limit = limitRef[0];
                        if (skipSeq) {
                            // the shift byte itself is not part of the span
                            --start;
                            return start - orig;
                        }
                        continue;
                    }
                }
            }
        }
        return start - orig;
    }
    
    static int scanToken(final byte[] buffer, int start, int limit) {
        // Returns the length of the token at start: from a leading 14 up to and including the next
        // 15, otherwise up to and including the first 27 followed by a sequence skipIsoEscape
        // accepts; a leading 27 first consumes the sequence after it, and limit 0 returns 0.
        if (limit == 0) {
            return 0;
        }
        final int orig = start;
        // 14 and 15 are shift-out / shift-in, 27 starts an escape sequence
        final boolean isQuoted = buffer[start] == 14;
        final boolean isEscaped = buffer[start] == 27;
        ++start;
        --limit;
        if (isEscaped && 2 <= limit) {
            final int[] startRef = { start };
            final int[] limitRef = { limit };
            skipShiftSequence(buffer, startRef, limitRef, true);
            start = startRef[0];
            limit = limitRef[0];
        }
        while (limit != 0) {
            final byte current = buffer[start++];
            --limit;
            if (isQuoted) {
                if (current == 15) {
                    break;
                }
            }
            else {
                final int[] startRef = { start };
                final int[] limitRef = { limit };
                final boolean escapeSeq = current == 27 && 2 <= limitRef[0] && skipIsoEscape(buffer, startRef, limitRef);
                start = startRef[0];
                limit = limitRef[0];
                if (escapeSeq) {
                    break;
                }
            }
        }
        // When no bytes remain after the scan and the last byte taken is 34, that byte is left out
        // of the token.
        if (limit == 0 && buffer[start - 1] == 34) {
            --start;
        }
        return start - orig;
    }
    
    static int scanAtom(final byte[] buffer, final int start, final int limit) {
        // Counts the leading bytes whose table entry has bit 0x80 set.
        return spanLength((short)128, buffer, start, limit);
    }
}
