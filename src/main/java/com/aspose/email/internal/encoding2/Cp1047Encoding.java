package com.aspose.email.internal.encoding2;

/**
 * Code page 1047, IBM Latin-1, converted by the Java charset IBM1047.
 */
public class Cp1047Encoding extends CharsetBackedEncoding {
    public Cp1047Encoding() {
        super(1047);
    }
}
