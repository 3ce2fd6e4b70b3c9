package com.aspose.email.internal.encoding2;

/**
 * Code page 1143, IBM EBCDIC (Finland-Sweden-Euro), converted by the Java charset IBM01143.
 */
public class Cp1143Encoding extends CharsetBackedEncoding {
    public Cp1143Encoding() {
        super(1143);
    }
}
