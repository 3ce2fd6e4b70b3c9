package com.aspose.email.internal.encoding2;

/**
 * Code page 708, Arabic (ASMO 708), converted by the Java charset ISO-8859-6.
 */
public class Cp708Encoding extends CharsetBackedEncoding {
    public Cp708Encoding() {
        super(708);
    }
}
