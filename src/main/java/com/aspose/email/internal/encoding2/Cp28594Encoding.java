package com.aspose.email.internal.encoding2;

/**
 * Code page 28594, Baltic (ISO), converted by the Java charset ISO-8859-4.
 */
public class Cp28594Encoding extends CharsetBackedEncoding {
    public Cp28594Encoding() {
        super(28594);
    }
}
