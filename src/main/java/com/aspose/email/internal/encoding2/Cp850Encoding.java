package com.aspose.email.internal.encoding2;

/**
 * Code page 850, Western European (DOS), converted by the Java charset IBM850.
 */
public class Cp850Encoding extends CharsetBackedEncoding {
    public Cp850Encoding() {
        super(850);
    }
}
