package com.aspose.email.internal.encoding2;

/**
 * Code page 20420, IBM EBCDIC (Arabic), converted by the Java charset IBM420.
 */
public class Cp20420Encoding extends CharsetBackedEncoding {
    public Cp20420Encoding() {
        super(20420);
    }
}
