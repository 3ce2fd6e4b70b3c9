package com.aspose.email.internal.encoding2;

/**
 * Code page 20280, IBM EBCDIC (Italy), converted by the Java charset IBM280.
 */
public class Cp20280Encoding extends CharsetBackedEncoding {
    public Cp20280Encoding() {
        super(20280);
    }
}
