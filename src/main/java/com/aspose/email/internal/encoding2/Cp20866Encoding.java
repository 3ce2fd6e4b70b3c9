package com.aspose.email.internal.encoding2;

/**
 * Code page 20866, Cyrillic (KOI8-R), converted by the Java charset KOI8-R.
 */
public class Cp20866Encoding extends CharsetBackedEncoding {
    public Cp20866Encoding() {
        super(20866);
    }
}
