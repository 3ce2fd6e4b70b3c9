package com.aspose.email.internal.encoding2;

/**
 * Code page 855, OEM Cyrillic, converted by the Java charset IBM855.
 */
public class Cp855Encoding extends CharsetBackedEncoding {
    public Cp855Encoding() {
        super(855);
    }
}
