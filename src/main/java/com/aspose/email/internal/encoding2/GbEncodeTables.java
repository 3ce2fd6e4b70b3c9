package com.aspose.email.internal.encoding2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * GB18030 encode tables, built from the Java GB18030 charset. codeIndex holds, per high byte of a
 * character, a table number (bits 4 and up, shifted by 8 when read) into codeChars, whose rows
 * give the code of each character: a double-byte code (lead byte above 0x80) or, for a
 * character written as four bytes, 0x2000 plus its linear index (counted from 33469 for
 * U+E000..U+F8FF and from 37801 above). U+FFFD marks an unmapped character.
 */
final class GbEncodeTables {
    static final short[] codeIndex = new short[256];
    static final String[] codeChars = new String[256];

    private GbEncodeTables() {
    }

    static {
        CharsetEncoder enc = Charset.forName("GB18030").newEncoder();
        for (int high = 0; high < 256; high++) {
            StringBuilder row = new StringBuilder(256);
            for (int low = 0; low < 256; low++) {
                row.append((char) code((char) ((high << 8) | low), enc));
            }
            codeIndex[high] = (short) (high << 4);
            codeChars[high] = row.toString();
        }
    }

    private static int code(char c, CharsetEncoder enc) {
        if (Character.isSurrogate(c) || !enc.canEncode(c)) {
            return 0xFFFD;
        }
        byte[] b;
        try {
            ByteBuffer bb = enc.encode(CharBuffer.wrap(new char[] { c }));
            b = new byte[bb.remaining()];
            bb.get(b);
        } catch (CharacterCodingException e) {
            return 0xFFFD;
        }
        if (b.length == 1) {
            return b[0] & 0xFF;
        }
        if (b.length == 2) {
            return ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
        }
        if (b.length == 4) {
            int linear = (((b[0] & 0xFF) - 0x81) * 10 + ((b[1] & 0xFF) - 0x30)) * 1260
                    + ((b[2] & 0xFF) - 0x81) * 10 + ((b[3] & 0xFF) - 0x30);
            int base = c < 0xE000 ? 0 : (c < 0xF900 ? 33469 : 37801);
            int code = 0x2000 + linear - base;
            return code >= 0x2000 && code <= 0x80FF ? code : 0xFFFD;
        }
        return 0xFFFD;
    }
}
