package com.aspose.email.internal.encoding2;

/**
 * Code page 1251, Cyrillic (Windows), converted by the Java charset windows-1251.
 */
public class Cp1251Encoding extends CharsetBackedEncoding {
    public Cp1251Encoding() {
        super(1251);
    }
}
