package com.aspose.email.internal.encoding2;

/**
 * Code page 870, IBM EBCDIC (Multilingual Latin-2), converted by the Java charset IBM870.
 */
public class Cp870Encoding extends CharsetBackedEncoding {
    public Cp870Encoding() {
        super(870);
    }
}
