package com.aspose.email.internal.encoding2;

/**
 * Code page 20273, IBM EBCDIC (Germany), converted by the Java charset IBM273.
 */
public class Cp20273Encoding extends CharsetBackedEncoding {
    public Cp20273Encoding() {
        super(20273);
    }
}
