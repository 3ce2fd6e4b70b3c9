package com.aspose.email.internal.encoding2;

/**
 * Code page 10006, Greek (Mac), converted by the Java charset x-MacGreek.
 */
public class Cp10006Encoding extends CharsetBackedEncoding {
    public Cp10006Encoding() {
        super(10006);
    }
}
