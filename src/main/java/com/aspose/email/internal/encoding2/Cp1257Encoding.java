package com.aspose.email.internal.encoding2;

/**
 * Code page 1257, Baltic (Windows), converted by the Java charset windows-1257.
 */
public class Cp1257Encoding extends CharsetBackedEncoding {
    public Cp1257Encoding() {
        super(1257);
    }
}
