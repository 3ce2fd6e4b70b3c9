package com.aspose.email.internal.encoding2;

/**
 * Code page 20949, Korean Wansung, converted by the Java charset EUC-KR.
 */
public class Cp20949Encoding extends CharsetBackedEncoding {
    public Cp20949Encoding() {
        super(20949);
    }
}
