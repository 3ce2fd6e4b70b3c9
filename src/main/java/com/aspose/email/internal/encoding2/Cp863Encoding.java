package com.aspose.email.internal.encoding2;

/**
 * Code page 863, French Canadian (DOS), converted by the Java charset IBM863.
 */
public class Cp863Encoding extends CharsetBackedEncoding {
    public Cp863Encoding() {
        super(863);
    }
}
