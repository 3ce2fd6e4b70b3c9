package com.aspose.email.internal.encoding2;

/**
 * Code page 20424, IBM EBCDIC (Hebrew), converted by the Java charset IBM424.
 */
public class Cp20424Encoding extends CharsetBackedEncoding {
    public Cp20424Encoding() {
        super(20424);
    }
}
