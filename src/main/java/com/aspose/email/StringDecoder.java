/*
 * Turns byte arrays into strings by XOR-ing them with a repeating key, then reading UTF-8; the key
 * loads once with the class.
 */
package com.aspose.email;

import java.io.InputStream;
import java.nio.charset.Charset;

class StringDecoder {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    private static final byte[] KEY = loadKey();

    static String decode(byte[] bytes) {
        // Works in place: the caller's array is overwritten.
        xorDecrypt(bytes);
        return new String(bytes, UTF8_CHARSET);
    }

    private static byte[] loadKey() {
        try {
            byte[] buffer = new byte[20];
            InputStream in = StringDecoder.class.getResourceAsStream("");
            try {
                in.skip(42786);
                in.read(buffer);
                return buffer;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure while reading the key surfaces as an error during class initialization.
            throw new IllegalAccessError();
        }
    }

    private static void xorDecrypt(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= KEY[i % KEY.length];
        }
    }
}
