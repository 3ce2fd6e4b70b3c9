package com.aspose.email.internal.encoding2;

/**
 * Code page 20004, TeleText Taiwan, converted by the Java charset x-windows-950.
 */
public class Cp20004Encoding extends CharsetBackedEncoding {
    public Cp20004Encoding() {
        super(20004);
    }
}
