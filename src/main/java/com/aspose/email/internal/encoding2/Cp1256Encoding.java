package com.aspose.email.internal.encoding2;

/**
 * Code page 1256, Arabic (Windows), converted by the Java charset windows-1256.
 */
public class Cp1256Encoding extends CharsetBackedEncoding {
    public Cp1256Encoding() {
        super(1256);
    }
}
