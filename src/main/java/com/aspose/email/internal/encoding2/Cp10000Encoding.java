package com.aspose.email.internal.encoding2;

/**
 * Code page 10000, Western European (Mac), converted by the Java charset x-MacRoman.
 */
public class Cp10000Encoding extends CharsetBackedEncoding {
    public Cp10000Encoding() {
        super(10000);
    }
}
