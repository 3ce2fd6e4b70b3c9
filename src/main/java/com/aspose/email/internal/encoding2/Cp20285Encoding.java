package com.aspose.email.internal.encoding2;

/**
 * Code page 20285, IBM EBCDIC (UK), converted by the Java charset IBM285.
 */
public class Cp20285Encoding extends CharsetBackedEncoding {
    public Cp20285Encoding() {
        super(20285);
    }
}
