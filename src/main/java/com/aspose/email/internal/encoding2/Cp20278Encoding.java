package com.aspose.email.internal.encoding2;

/**
 * Code page 20278, IBM EBCDIC (Finland-Sweden), converted by the Java charset IBM278.
 */
public class Cp20278Encoding extends CharsetBackedEncoding {
    public Cp20278Encoding() {
        super(20278);
    }
}
