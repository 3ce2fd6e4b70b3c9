package com.aspose.email.internal.encoding2;

/**
 * Code page 20838, IBM EBCDIC (Thai), converted by the Java charset IBM-Thai.
 */
public class Cp20838Encoding extends CharsetBackedEncoding {
    public Cp20838Encoding() {
        super(20838);
    }
}
