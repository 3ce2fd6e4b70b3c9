package com.aspose.email.internal.encoding2;

/**
 * Code page 1250, Central European (Windows), converted by the Java charset windows-1250.
 */
public class Cp1250Encoding extends CharsetBackedEncoding {
    public Cp1250Encoding() {
        super(1250);
    }
}
