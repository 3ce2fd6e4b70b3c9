package com.aspose.email.internal.encoding2;

/**
 * Code page 1145, IBM EBCDIC (Spain-Euro), converted by the Java charset IBM01145.
 */
public class Cp1145Encoding extends CharsetBackedEncoding {
    public Cp1145Encoding() {
        super(1145);
    }
}
