package com.aspose.email.internal.encoding2;

/**
 * Code page 737, Greek (DOS), converted by the Java charset x-IBM737.
 */
public class Cp737Encoding extends CharsetBackedEncoding {
    public Cp737Encoding() {
        super(737);
    }
}
