package com.aspose.email.internal.encoding2;

/**
 * Code page 50222, Japanese (JIS-Allow 1 byte Kana - SO/SI), converted by the Java charset x-windows-iso2022jp.
 */
public class Cp50222Encoding extends CharsetBackedEncoding {
    public Cp50222Encoding() {
        super(50222);
    }
}
