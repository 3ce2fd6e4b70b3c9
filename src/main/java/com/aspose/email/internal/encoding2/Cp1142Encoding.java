package com.aspose.email.internal.encoding2;

/**
 * Code page 1142, IBM EBCDIC (Denmark-Norway-Euro), converted by the Java charset IBM01142.
 */
public class Cp1142Encoding extends CharsetBackedEncoding {
    public Cp1142Encoding() {
        super(1142);
    }
}
