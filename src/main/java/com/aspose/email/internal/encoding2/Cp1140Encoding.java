package com.aspose.email.internal.encoding2;

/**
 * Code page 1140, IBM EBCDIC (US-Canada-Euro), converted by the Java charset IBM01140.
 */
public class Cp1140Encoding extends CharsetBackedEncoding {
    public Cp1140Encoding() {
        super(1140);
    }
}
