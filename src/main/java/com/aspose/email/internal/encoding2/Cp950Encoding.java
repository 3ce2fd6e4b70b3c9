package com.aspose.email.internal.encoding2;

/**
 * Code page 950, Chinese Traditional (Big5), converted by the Java charset x-windows-950.
 */
public class Cp950Encoding extends CharsetBackedEncoding {
    public Cp950Encoding() {
        super(950);
    }
}
