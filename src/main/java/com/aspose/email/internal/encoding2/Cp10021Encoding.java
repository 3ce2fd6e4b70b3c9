package com.aspose.email.internal.encoding2;

/**
 * Code page 10021, Thai (Mac), converted by the Java charset x-MacThai.
 */
public class Cp10021Encoding extends CharsetBackedEncoding {
    public Cp10021Encoding() {
        super(10021);
    }
}
