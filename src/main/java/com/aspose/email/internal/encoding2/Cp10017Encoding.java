package com.aspose.email.internal.encoding2;

/**
 * Code page 10017, Ukrainian (Mac), converted by the Java charset x-MacUkraine.
 */
public class Cp10017Encoding extends CharsetBackedEncoding {
    public Cp10017Encoding() {
        super(10017);
    }
}
