package com.aspose.email.internal.encoding2;

/**
 * Code page 51949, Korean (EUC), converted by the Java charset EUC-KR.
 */
public class Cp51949Encoding extends CharsetBackedEncoding {
    public Cp51949Encoding() {
        super(51949);
    }
}
