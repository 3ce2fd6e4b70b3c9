package com.aspose.email.internal.encoding2;

/**
 * Code page 50221, Japanese (JIS-Allow 1 byte Kana), converted by the Java charset x-windows-50221.
 */
public class Cp50221Encoding extends CharsetBackedEncoding {
    public Cp50221Encoding() {
        super(50221);
    }
}
