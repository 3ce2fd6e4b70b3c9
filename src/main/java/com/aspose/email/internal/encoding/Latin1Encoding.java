package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.ByteCodec;

/**
 * ISO-8859-1 (code page 28591): each byte is the character with the same number; characters
 * above U+00FF are written as '?'.
 */
public class Latin1Encoding extends ByteCodec {
    public Latin1Encoding() {
        super(28591);
    }

    @Override
    protected byte encodeChar(char c) {
        return c <= 0xFF ? (byte) c : (byte) '?';
    }

    @Override
    protected char decodeByte(byte b) {
        return (char) (b & 0xFF);
    }
}
