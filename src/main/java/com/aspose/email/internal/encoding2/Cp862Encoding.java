package com.aspose.email.internal.encoding2;

/**
 * Code page 862, Hebrew (DOS), converted by the Java charset IBM862.
 */
public class Cp862Encoding extends CharsetBackedEncoding {
    public Cp862Encoding() {
        super(862);
    }
}
