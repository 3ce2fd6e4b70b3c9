package com.aspose.email.internal.encoding2;

/**
 * Code page 1147, IBM EBCDIC (France-Euro), converted by the Java charset IBM01147.
 */
public class Cp1147Encoding extends CharsetBackedEncoding {
    public Cp1147Encoding() {
        super(1147);
    }
}
