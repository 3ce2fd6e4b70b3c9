package com.aspose.email.internal.encoding2;

/**
 * Code page 21025, IBM EBCDIC (Cyrillic Serbian-Bulgarian), converted by the Java charset x-IBM1025.
 */
public class Cp21025Encoding extends CharsetBackedEncoding {
    public Cp21025Encoding() {
        super(21025);
    }
}
