package com.aspose.email.internal.encoding2;

/**
 * Code page 10010, Romanian (Mac), converted by the Java charset x-MacRomania.
 */
public class Cp10010Encoding extends CharsetBackedEncoding {
    public Cp10010Encoding() {
        super(10010);
    }
}
