package com.aspose.email.internal.encoding2;

/**
 * Code page 1146, IBM EBCDIC (UK-Euro), converted by the Java charset IBM01146.
 */
public class Cp1146Encoding extends CharsetBackedEncoding {
    public Cp1146Encoding() {
        super(1146);
    }
}
