package com.aspose.email.internal.encoding2;

/**
 * Code page 932, Japanese (Shift-JIS), converted by the Java charset windows-31j.
 */
public class Cp932Encoding extends CharsetBackedEncoding {
    public Cp932Encoding() {
        super(932);
    }
}
