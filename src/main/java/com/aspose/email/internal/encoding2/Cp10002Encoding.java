package com.aspose.email.internal.encoding2;

/**
 * Code page 10002, Chinese Traditional (Mac), converted by the Java charset Big5.
 */
public class Cp10002Encoding extends CharsetBackedEncoding {
    public Cp10002Encoding() {
        super(10002);
    }
}
