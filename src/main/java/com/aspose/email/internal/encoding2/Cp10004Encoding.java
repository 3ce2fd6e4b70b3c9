package com.aspose.email.internal.encoding2;

/**
 * Code page 10004, Arabic (Mac), converted by the Java charset x-MacArabic.
 */
public class Cp10004Encoding extends CharsetBackedEncoding {
    public Cp10004Encoding() {
        super(10004);
    }
}
