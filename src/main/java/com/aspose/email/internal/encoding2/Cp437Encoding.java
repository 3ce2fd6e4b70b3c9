package com.aspose.email.internal.encoding2;

/**
 * Code page 437, OEM United States, converted by the Java charset IBM437.
 */
public class Cp437Encoding extends CharsetBackedEncoding {
    public Cp437Encoding() {
        super(437);
    }
}
