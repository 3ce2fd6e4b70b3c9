package com.aspose.email.internal.encoding2;

/**
 * Code page 1361, Korean (Johab), converted by the Java charset x-Johab.
 */
public class Cp1361Encoding extends CharsetBackedEncoding {
    public Cp1361Encoding() {
        super(1361);
    }
}
