package com.aspose.email.internal.encoding2;

/**
 * Code page 38598, Hebrew (ISO-Logical), converted by the Java charset ISO-8859-8.
 */
public class Cp38598Encoding extends CharsetBackedEncoding {
    public Cp38598Encoding() {
        super(38598);
    }
}
