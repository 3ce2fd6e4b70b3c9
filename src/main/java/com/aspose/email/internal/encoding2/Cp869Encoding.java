package com.aspose.email.internal.encoding2;

/**
 * Code page 869, Greek, Modern (DOS), converted by the Java charset IBM869.
 */
public class Cp869Encoding extends CharsetBackedEncoding {
    public Cp869Encoding() {
        super(869);
    }
}
