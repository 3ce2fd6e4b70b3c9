/*
 * Converts between chars and bytes for code pages where some bytes in 0xC1..0xCF are diacritic
 * prefixes written before their base letter. Encoding looks each char up in a reverse table, and
 * failing that splits it by NFD into base plus one mark and writes the mark byte, then the base
 * byte. Decoding reverses this, joining a prefix and the following base with NFC. The count
 * methods run the full conversion, so they cost as much as the get methods. Unmappable input
 * becomes '?'.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.io.ByteArrayOutputStream;
import java.text.Normalizer;
import java.util.HashMap;

/**
 * The code pages of ISO 6937 and T.61, where bytes 0xC1..0xCF are non-spacing diacritical marks
 * written before the letter they belong to. A byte table gives the characters of the other bytes;
 * accented letters are composed and decomposed with Unicode normalization.
 */
public class DiacriticPrefixCodec extends Encoding {
    // combining marks of the prefix bytes 0xC1..0xCF (0 where the byte is not a mark)
    private static final char[] MARKS = { '\u0300', '\u0301', '\u0302', '\u0303', '\u0304', '\u0306', '\u0307', '\u0308',
            0, '\u030A', '\u0327', 0, '\u030B', '\u0328', '\u030C' };

    /**
     * Indexed by byte value; the table needs at least 256 chars, since the constructor reads index
     * 255 and decoding may index any byte.
     */
    private final char[] byteToChar;
    private final HashMap<Character, Integer> charToByte = new HashMap<Character, Integer>();
    /**
     * Maps each combining mark to its prefix byte.
     */
    private final HashMap<Character, Integer> markToByte = new HashMap<Character, Integer>();

    protected DiacriticPrefixCodec(int codePage, String table) {
        super(codePage);
        byteToChar = table.toCharArray();
        // The loop runs downward, so a char found at several bytes keeps the lowest byte, whose
        // put comes last.
        for (int i = 255; i >= 0; i--) {
            // Prefix bytes are left out, so a mark is only ever written through markToByte as a
            // prefix.
            if (byteToChar[i] != '\uFFFF' && !isPrefix(i)) {
                charToByte.put(byteToChar[i], i);
            }
        }
        for (int i = 0; i < MARKS.length; i++) {
            if (MARKS[i] != 0) {
                // Index i gives byte 0xC1 + i; for example, i = 14 gives 0xCF.
                markToByte.put(MARKS[i], 0xC1 + i);
            }
        }
    }

    private static boolean isPrefix(int b) {
        // Bytes whose MARKS entry is 0 (0xC9 and 0xCC, at indexes 8 and 11) are not prefixes and
        // decode through the table like any other byte.
        return b >= 0xC1 && b <= 0xCF && MARKS[b - 0xC1] != 0;
    }

    private byte[] encode(char[] chars, int index, int count) {
        // Only a starting capacity; a decomposed char takes two bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(count);
        for (int i = index; i < index + count; i++) {
            char c = chars[i];
            Integer b = charToByte.get(c);
            if (b != null) {
                out.write(b);
                continue;
            }
            // NFD must give exactly two chars, a mappable base and a known mark. Chars with
            // several marks, or with a base outside the table, fall through to '?'.
            String d = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
            if (d.length() == 2 && markToByte.containsKey(d.charAt(1)) && charToByte.containsKey(d.charAt(0))) {
                out.write(markToByte.get(d.charAt(1)));
                out.write(charToByte.get(d.charAt(0)));
            } else {
                // Writes byte 0x3F, whatever char the table puts there.
                out.write('?');
            }
        }
        return out.toByteArray();
    }

    private String decode(byte[] bytes, int index, int count) {
        StringBuilder sb = new StringBuilder(count);
        int end = index + count;
        for (int i = index; i < end; i++) {
            int b = bytes[i] & 0xFF;
            if (isPrefix(b)) {
                // A prefix gives '?' when it is the last byte of the range, or when it is followed
                // by an unmapped byte or another prefix. In those cases only the prefix is
                // consumed.
                if (i + 1 < end) {
                    int next = bytes[i + 1] & 0xFF;
                    char base = byteToChar[next];
                    if (base != '\uFFFF' && !isPrefix(next)) {
                        String composed = Normalizer.normalize("" + base + MARKS[b - 0xC1], Normalizer.Form.NFC);
                        // If base and mark have no single precomposed char, the result is '?', but
                        // both bytes are still consumed.
                        sb.append(composed.length() == 1 ? composed : "?");
                        i++;
                        continue;
                    }
                }
                sb.append('?');
                continue;
            }
            char c = byteToChar[b];
            sb.append(c == '\uFFFF' ? '?' : c);
        }
        return sb.toString();
    }

    private static void checkRange(int length, int index, int count) {
        // This subtraction form avoids the overflow that index + count could hit. For example,
        // length 10, index 4 and count 7 gives 6 < 7, which throws.
        if (index < 0 || count < 0 || length - index < count) {
            throw new ArgumentOutOfRangeException("index", "Index and count must refer to a location within the buffer.");
        }
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(chars.length, index, count);
        return encode(chars, index, count).length;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(chars.length, charIndex, charCount);
        byte[] encoded = encode(chars, charIndex, charCount);
        // Room in the target is not checked here; System.arraycopy throws
        // IndexOutOfBoundsException if it is too small.
        System.arraycopy(encoded, 0, bytes, byteIndex, encoded.length);
        return encoded.length;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(bytes.length, index, count);
        return decode(bytes, index, count).length();
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(bytes.length, byteIndex, byteCount);
        String s = decode(bytes, byteIndex, byteCount);
        s.getChars(0, s.length(), chars, charIndex);
        return s.length();
    }

    @Override
    public int getMaxByteCount(int charCount) {
        // Two bytes per char covers the prefix-plus-base case.
        return charCount * 2;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        // Each byte yields at most one char, and a prefix pair yields one char for two bytes.
        return byteCount;
    }
}
