package com.aspose.email.internal.encoding2;

/**
 * Code page 37, IBM EBCDIC (US-Canada), converted by the Java charset IBM037.
 */
public class Cp37Encoding extends CharsetBackedEncoding {
    public Cp37Encoding() {
        super(37);
    }
}
