package com.aspose.email.internal.encoding2;

/**
 * Code page 28605, Latin 9 (ISO), converted by the Java charset ISO-8859-15.
 */
public class Cp28605Encoding extends CharsetBackedEncoding {
    public Cp28605Encoding() {
        super(28605);
    }
}
