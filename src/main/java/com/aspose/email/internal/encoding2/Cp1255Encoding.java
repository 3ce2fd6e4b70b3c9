package com.aspose.email.internal.encoding2;

/**
 * Code page 1255, Hebrew (Windows), converted by the Java charset windows-1255.
 */
public class Cp1255Encoding extends CharsetBackedEncoding {
    public Cp1255Encoding() {
        super(1255);
    }
}
