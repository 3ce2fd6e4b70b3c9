package com.aspose.email.internal.encoding2;

/**
 * Code page 50225, Korean (ISO), converted by the Java charset ISO-2022-KR.
 */
public class Cp50225Encoding extends CharsetBackedEncoding {
    public Cp50225Encoding() {
        super(50225);
    }
}
