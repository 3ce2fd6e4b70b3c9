package com.aspose.email.internal.encoding2;

/**
 * Code page 10001, Japanese (Mac), converted by the Java charset Shift_JIS.
 */
public class Cp10001Encoding extends CharsetBackedEncoding {
    public Cp10001Encoding() {
        super(10001);
    }
}
