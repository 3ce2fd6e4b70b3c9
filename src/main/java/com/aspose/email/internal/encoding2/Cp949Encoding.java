package com.aspose.email.internal.encoding2;

/**
 * Code page 949, Korean, converted by the Java charset x-windows-949.
 */
public class Cp949Encoding extends CharsetBackedEncoding {
    public Cp949Encoding() {
        super(949);
    }
}
