package com.aspose.email.internal.encoding2;

/**
 * Code page 874, Thai (Windows), converted by the Java charset x-windows-874.
 */
public class Cp874Encoding extends CharsetBackedEncoding {
    public Cp874Encoding() {
        super(874);
    }
}
