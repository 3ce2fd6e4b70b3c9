package com.aspose.email.internal.encoding2;

/**
 * Code page 852, Central European (DOS), converted by the Java charset IBM852.
 */
public class Cp852Encoding extends CharsetBackedEncoding {
    public Cp852Encoding() {
        super(852);
    }
}
