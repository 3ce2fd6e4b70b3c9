package com.aspose.email.internal.encoding2;

/**
 * Code page 50220, Japanese (JIS), converted by the Java charset x-windows-50220.
 */
public class Cp50220Encoding extends CharsetBackedEncoding {
    public Cp50220Encoding() {
        super(50220);
    }
}
