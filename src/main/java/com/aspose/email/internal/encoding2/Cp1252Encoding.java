package com.aspose.email.internal.encoding2;

/**
 * Code page 1252, Western European (Windows), converted by the Java charset windows-1252.
 */
public class Cp1252Encoding extends CharsetBackedEncoding {
    public Cp1252Encoding() {
        super(1252);
    }
}
