package com.aspose.email.internal.encoding2;

/**
 * Code page 1141, IBM EBCDIC (Germany-Euro), converted by the Java charset IBM01141.
 */
public class Cp1141Encoding extends CharsetBackedEncoding {
    public Cp1141Encoding() {
        super(1141);
    }
}
