package com.aspose.email.internal.encoding2;

/**
 * Code page 1149, IBM EBCDIC (Icelandic-Euro), converted by the Java charset IBM01149.
 */
public class Cp1149Encoding extends CharsetBackedEncoding {
    public Cp1149Encoding() {
        super(1149);
    }
}
