package com.aspose.email.internal.encoding2;

/**
 * Code page 10081, Turkish (Mac), converted by the Java charset x-MacTurkish.
 */
public class Cp10081Encoding extends CharsetBackedEncoding {
    public Cp10081Encoding() {
        super(10081);
    }
}
