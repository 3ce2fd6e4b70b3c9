package com.aspose.email.internal.encoding2;

/**
 * Code page 20284, IBM EBCDIC (Spain), converted by the Java charset IBM284.
 */
public class Cp20284Encoding extends CharsetBackedEncoding {
    public Cp20284Encoding() {
        super(20284);
    }
}
