package com.aspose.email.internal.encoding2;

/**
 * Code page 20003, IBM5550 Taiwan, converted by the Java charset x-windows-950.
 */
public class Cp20003Encoding extends CharsetBackedEncoding {
    public Cp20003Encoding() {
        super(20003);
    }
}
