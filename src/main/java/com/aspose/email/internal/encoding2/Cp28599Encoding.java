package com.aspose.email.internal.encoding2;

/**
 * Code page 28599, Turkish (ISO), converted by the Java charset ISO-8859-9.
 */
public class Cp28599Encoding extends CharsetBackedEncoding {
    public Cp28599Encoding() {
        super(28599);
    }
}
