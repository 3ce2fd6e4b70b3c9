package com.aspose.email.internal.encoding2;

/**
 * Code page 857, Turkish (DOS), converted by the Java charset IBM857.
 */
public class Cp857Encoding extends CharsetBackedEncoding {
    public Cp857Encoding() {
        super(857);
    }
}
