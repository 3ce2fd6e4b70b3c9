package com.aspose.email.internal.encoding2;

/**
 * Code page 10007, Cyrillic (Mac), converted by the Java charset x-MacCyrillic.
 */
public class Cp10007Encoding extends CharsetBackedEncoding {
    public Cp10007Encoding() {
        super(10007);
    }
}
