package com.aspose.email.internal.encoding2;

/**
 * Code page 1253, Greek (Windows), converted by the Java charset windows-1253.
 */
public class Cp1253Encoding extends CharsetBackedEncoding {
    public Cp1253Encoding() {
        super(1253);
    }
}
