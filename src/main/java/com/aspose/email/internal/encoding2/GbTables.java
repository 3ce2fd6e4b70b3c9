package com.aspose.email.internal.encoding2;

import java.nio.charset.Charset;

/**
 * GB18030 decode tables, built from the Java GB18030 charset. Double-byte codes: doubleByteIndex
 * holds, per lead byte, a table number (high bits) and a row offset (low 4 bits) into
 * doubleByteChars, whose rows have 191 cells for the trail bytes 0x40..0xFE. Four-byte codes
 * whose characters are not reached arithmetically: fourByteIndex does the same per high byte of
 * the linear index, with rows of 256 cells in fourByteChars. Unmapped cells hold U+FFFD.
 */
final class GbTables {
    static final int[] doubleByteIndex = new int[256];
    static final String[] doubleByteChars = new String[256];
    static final int[] fourByteIndex = new int[(39417 >> 8) + 1];
    static final String[] fourByteChars = new String[fourByteIndex.length];

    private GbTables() {
    }

    static {
        Charset gb = Charset.forName("GB18030");
        for (int lead = 0x81; lead <= 0xFE; lead++) {
            StringBuilder row = new StringBuilder(191);
            for (int trail = 0x40; trail <= 0xFE; trail++) {
                row.append(single(new String(new byte[] { (byte) lead, (byte) trail }, gb)));
            }
            doubleByteIndex[lead] = lead << 4;
            doubleByteChars[lead] = row.toString();
        }
        for (int r = 0; r < fourByteIndex.length; r++) {
            StringBuilder row = new StringBuilder(256);
            for (int cell = 0; cell < 256; cell++) {
                int linear = (r << 8) + cell;
                boolean mapped = linear <= 19042 || (linear >= 33469 && linear <= 33549) || (linear >= 37801 && linear <= 39417);
                row.append(mapped ? single(new String(fourBytes(linear), gb)) : '\uFFFD');
            }
            fourByteIndex[r] = r << 4;
            fourByteChars[r] = row.toString();
        }
    }

    /** The four bytes of a linear four-byte index. */
    static byte[] fourBytes(int linear) {
        return new byte[] { (byte) (0x81 + linear / 12600), (byte) (0x30 + (linear / 1260) % 10),
                (byte) (0x81 + (linear / 10) % 126), (byte) (0x30 + linear % 10) };
    }

    private static char single(String s) {
        return s.length() == 1 ? s.charAt(0) : '\uFFFD';
    }
}
