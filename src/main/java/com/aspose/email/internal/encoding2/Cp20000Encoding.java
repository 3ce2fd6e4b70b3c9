package com.aspose.email.internal.encoding2;

/**
 * Code page 20000, Chinese Traditional (CNS), converted by the Java charset x-EUC-TW.
 */
public class Cp20000Encoding extends CharsetBackedEncoding {
    public Cp20000Encoding() {
        super(20000);
    }
}
