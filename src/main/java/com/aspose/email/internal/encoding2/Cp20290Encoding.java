package com.aspose.email.internal.encoding2;

/**
 * Code page 20290, IBM EBCDIC (Japanese katakana), converted by the Java charset IBM290.
 */
public class Cp20290Encoding extends CharsetBackedEncoding {
    public Cp20290Encoding() {
        super(20290);
    }
}
