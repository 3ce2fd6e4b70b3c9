package com.aspose.email.internal.encoding2;

/**
 * Code page 10079, Icelandic (Mac), converted by the Java charset x-MacIceland.
 */
public class Cp10079Encoding extends CharsetBackedEncoding {
    public Cp10079Encoding() {
        super(10079);
    }
}
