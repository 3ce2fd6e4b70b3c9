package com.aspose.email.internal.encoding2;

import java.util.HashMap;

/**
 * A single-byte code page given as a table of the 256 characters its bytes stand for ('\uFFFF'
 * marks a byte with no character, which reads as '?'). Characters the table lacks are written as
 * the code page's '?' byte.
 */
public class TableByteCodec extends ByteCodec {
    private final char[] byteToChar;
    private final HashMap<Character, Byte> charToByte = new HashMap<Character, Byte>();
    private final byte unknownByte;

    protected TableByteCodec(int codePage, String table) {
        super(codePage);
        if (table.length() != 256) {
            throw new IllegalArgumentException("table");
        }
        byteToChar = table.toCharArray();
        byte question = 0x3F;
        for (int i = 255; i >= 0; i--) {
            char c = byteToChar[i];
            if (c != '\uFFFF') {
                charToByte.put(c, (byte) i);
                if (c == '?') {
                    question = (byte) i;
                }
            }
        }
        unknownByte = question;
    }

    @Override
    protected byte encodeChar(char c) {
        Byte b = charToByte.get(c);
        return b != null ? b.byteValue() : unknownByte;
    }

    @Override
    protected char decodeByte(byte b) {
        char c = byteToChar[b & 0xFF];
        return c == '\uFFFF' ? '?' : c;
    }
}
