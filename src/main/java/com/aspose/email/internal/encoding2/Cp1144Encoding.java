package com.aspose.email.internal.encoding2;

/**
 * Code page 1144, IBM EBCDIC (Italy-Euro), converted by the Java charset IBM01144.
 */
public class Cp1144Encoding extends CharsetBackedEncoding {
    public Cp1144Encoding() {
        super(1144);
    }
}
