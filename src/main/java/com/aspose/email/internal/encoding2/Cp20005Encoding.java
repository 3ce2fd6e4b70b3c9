package com.aspose.email.internal.encoding2;

/**
 * Code page 20005, Wang Taiwan, converted by the Java charset x-windows-950.
 */
public class Cp20005Encoding extends CharsetBackedEncoding {
    public Cp20005Encoding() {
        super(20005);
    }
}
