package com.aspose.email.internal.encoding2;

/**
 * Code page 860, Portuguese (DOS), converted by the Java charset IBM860.
 */
public class Cp860Encoding extends CharsetBackedEncoding {
    public Cp860Encoding() {
        super(860);
    }
}
