package com.aspose.email.internal.encoding2;

/**
 * Code page 864, Arabic (864), converted by the Java charset IBM864.
 */
public class Cp864Encoding extends CharsetBackedEncoding {
    public Cp864Encoding() {
        super(864);
    }
}
