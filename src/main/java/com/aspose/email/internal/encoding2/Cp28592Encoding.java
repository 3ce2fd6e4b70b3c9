package com.aspose.email.internal.encoding2;

/**
 * Code page 28592, Central European (ISO), converted by the Java charset ISO-8859-2.
 */
public class Cp28592Encoding extends CharsetBackedEncoding {
    public Cp28592Encoding() {
        super(28592);
    }
}
