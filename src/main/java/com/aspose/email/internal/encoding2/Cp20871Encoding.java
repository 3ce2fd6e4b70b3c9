package com.aspose.email.internal.encoding2;

/**
 * Code page 20871, IBM EBCDIC (Icelandic), converted by the Java charset IBM871.
 */
public class Cp20871Encoding extends CharsetBackedEncoding {
    public Cp20871Encoding() {
        super(20871);
    }
}
