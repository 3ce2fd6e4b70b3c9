package com.aspose.email.internal.encoding2;

/**
 * Code page 28598, Hebrew (ISO-Visual), converted by the Java charset ISO-8859-8.
 */
public class Cp28598Encoding extends CharsetBackedEncoding {
    public Cp28598Encoding() {
        super(28598);
    }
}
