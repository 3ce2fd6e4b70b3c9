package com.aspose.email.internal.encoding2;

/**
 * Code page 28595, Cyrillic (ISO), converted by the Java charset ISO-8859-5.
 */
public class Cp28595Encoding extends CharsetBackedEncoding {
    public Cp28595Encoding() {
        super(28595);
    }
}
