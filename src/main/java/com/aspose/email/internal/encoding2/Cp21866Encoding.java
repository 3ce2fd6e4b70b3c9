package com.aspose.email.internal.encoding2;

/**
 * Code page 21866, Cyrillic (KOI8-U), converted by the Java charset KOI8-U.
 */
public class Cp21866Encoding extends CharsetBackedEncoding {
    public Cp21866Encoding() {
        super(21866);
    }
}
