package com.aspose.email.internal.encoding2;

/**
 * Code page 20001, TCA Taiwan, converted by the Java charset x-windows-950.
 */
public class Cp20001Encoding extends CharsetBackedEncoding {
    public Cp20001Encoding() {
        super(20001);
    }
}
