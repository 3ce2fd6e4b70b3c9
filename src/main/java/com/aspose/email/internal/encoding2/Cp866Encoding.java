package com.aspose.email.internal.encoding2;

/**
 * Code page 866, Cyrillic (DOS), converted by the Java charset IBM866.
 */
public class Cp866Encoding extends CharsetBackedEncoding {
    public Cp866Encoding() {
        super(866);
    }
}
