package com.aspose.email.internal.encoding2;

/**
 * Code page 865, Nordic (DOS), converted by the Java charset IBM865.
 */
public class Cp865Encoding extends CharsetBackedEncoding {
    public Cp865Encoding() {
        super(865);
    }
}
