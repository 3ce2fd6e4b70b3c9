package com.aspose.email.internal.encoding2;

/**
 * Code page 20002, Chinese Traditional (Eten), converted by the Java charset x-windows-950.
 */
public class Cp20002Encoding extends CharsetBackedEncoding {
    public Cp20002Encoding() {
        super(20002);
    }
}
