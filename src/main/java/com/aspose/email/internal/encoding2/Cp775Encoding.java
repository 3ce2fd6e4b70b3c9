package com.aspose.email.internal.encoding2;

/**
 * Code page 775, Baltic (DOS), converted by the Java charset IBM775.
 */
public class Cp775Encoding extends CharsetBackedEncoding {
    public Cp775Encoding() {
        super(775);
    }
}
