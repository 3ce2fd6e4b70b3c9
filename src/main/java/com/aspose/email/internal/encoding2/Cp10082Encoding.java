package com.aspose.email.internal.encoding2;

/**
 * Code page 10082, Croatian (Mac), converted by the Java charset x-MacCroatian.
 */
public class Cp10082Encoding extends CharsetBackedEncoding {
    public Cp10082Encoding() {
        super(10082);
    }
}
