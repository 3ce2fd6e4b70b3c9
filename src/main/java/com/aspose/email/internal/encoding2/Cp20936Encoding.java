package com.aspose.email.internal.encoding2;

/**
 * Code page 20936, Chinese Simplified (GB2312-80), converted by the Java charset GB2312.
 */
public class Cp20936Encoding extends CharsetBackedEncoding {
    public Cp20936Encoding() {
        super(20936);
    }
}
