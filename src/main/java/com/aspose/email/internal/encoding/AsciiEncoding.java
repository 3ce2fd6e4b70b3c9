package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.ByteCodec;

/**
 * US-ASCII (code page 20127): characters above U+007F are written as '?', and bytes above 0x7F
 * read as '?'.
 */
public class AsciiEncoding extends ByteCodec {
    public AsciiEncoding() {
        super(20127);
    }

    @Override
    protected byte encodeChar(char c) {
        return c < 0x80 ? (byte) c : (byte) '?';
    }

    @Override
    protected char decodeByte(byte b) {
        return b >= 0 ? (char) b : '?';
    }
}
