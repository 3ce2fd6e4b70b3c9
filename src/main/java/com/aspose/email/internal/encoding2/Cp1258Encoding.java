package com.aspose.email.internal.encoding2;

/**
 * Code page 1258, Vietnamese (Windows), converted by the Java charset windows-1258.
 */
public class Cp1258Encoding extends CharsetBackedEncoding {
    public Cp1258Encoding() {
        super(1258);
    }
}
