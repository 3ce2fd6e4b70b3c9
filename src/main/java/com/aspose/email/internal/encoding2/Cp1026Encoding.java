package com.aspose.email.internal.encoding2;

/**
 * Code page 1026, IBM EBCDIC (Turkish Latin-5), converted by the Java charset IBM1026.
 */
public class Cp1026Encoding extends CharsetBackedEncoding {
    public Cp1026Encoding() {
        super(1026);
    }
}
