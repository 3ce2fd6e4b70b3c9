package com.aspose.email.internal.encoding2;

/**
 * Code page 28603, Estonian (ISO), converted by the Java charset ISO-8859-13.
 */
public class Cp28603Encoding extends CharsetBackedEncoding {
    public Cp28603Encoding() {
        super(28603);
    }
}
