package com.aspose.email.internal.encoding2;

/**
 * Code page 10003, Korean (Mac), converted by the Java charset EUC-KR.
 */
public class Cp10003Encoding extends CharsetBackedEncoding {
    public Cp10003Encoding() {
        super(10003);
    }
}
