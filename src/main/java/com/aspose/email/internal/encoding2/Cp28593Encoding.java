package com.aspose.email.internal.encoding2;

/**
 * Code page 28593, Latin 3 (ISO), converted by the Java charset ISO-8859-3.
 */
public class Cp28593Encoding extends CharsetBackedEncoding {
    public Cp28593Encoding() {
        super(28593);
    }
}
