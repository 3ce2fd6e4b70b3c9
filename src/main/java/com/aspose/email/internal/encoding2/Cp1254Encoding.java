package com.aspose.email.internal.encoding2;

/**
 * Code page 1254, Turkish (Windows), converted by the Java charset windows-1254.
 */
public class Cp1254Encoding extends CharsetBackedEncoding {
    public Cp1254Encoding() {
        super(1254);
    }
}
