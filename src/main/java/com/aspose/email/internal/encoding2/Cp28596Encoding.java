package com.aspose.email.internal.encoding2;

/**
 * Code page 28596, Arabic (ISO), converted by the Java charset ISO-8859-6.
 */
public class Cp28596Encoding extends CharsetBackedEncoding {
    public Cp28596Encoding() {
        super(28596);
    }
}
