package com.aspose.email.internal.encoding2;

/**
 * Code page 858, OEM Multilingual Latin I, converted by the Java charset IBM00858.
 */
public class Cp858Encoding extends CharsetBackedEncoding {
    public Cp858Encoding() {
        super(858);
    }
}
