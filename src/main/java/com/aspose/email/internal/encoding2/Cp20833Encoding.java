package com.aspose.email.internal.encoding2;

/**
 * Code page 20833, IBM EBCDIC (Korean Extended), converted by the Java charset x-IBM833.
 */
public class Cp20833Encoding extends CharsetBackedEncoding {
    public Cp20833Encoding() {
        super(20833);
    }
}
