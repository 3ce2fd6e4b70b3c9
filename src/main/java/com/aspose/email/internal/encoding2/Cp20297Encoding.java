package com.aspose.email.internal.encoding2;

/**
 * Code page 20297, IBM EBCDIC (France), converted by the Java charset IBM297.
 */
public class Cp20297Encoding extends CharsetBackedEncoding {
    public Cp20297Encoding() {
        super(20297);
    }
}
