package com.aspose.email.internal.encoding2;

/**
 * Code page 20277, IBM EBCDIC (Denmark-Norway), converted by the Java charset IBM277.
 */
public class Cp20277Encoding extends CharsetBackedEncoding {
    public Cp20277Encoding() {
        super(20277);
    }
}
