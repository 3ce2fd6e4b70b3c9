package com.aspose.email.internal.encoding2;

/**
 * Code page 10008, Chinese Simplified (Mac), converted by the Java charset GB2312.
 */
public class Cp10008Encoding extends CharsetBackedEncoding {
    public Cp10008Encoding() {
        super(10008);
    }
}
