package com.aspose.email.internal.encoding2;

/**
 * Code page 28597, Greek (ISO), converted by the Java charset ISO-8859-7.
 */
public class Cp28597Encoding extends CharsetBackedEncoding {
    public Cp28597Encoding() {
        super(28597);
    }
}
