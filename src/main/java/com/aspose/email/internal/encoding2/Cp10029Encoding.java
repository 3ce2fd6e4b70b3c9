package com.aspose.email.internal.encoding2;

/**
 * Code page 10029, Central European (Mac), converted by the Java charset x-MacCentralEurope.
 */
public class Cp10029Encoding extends CharsetBackedEncoding {
    public Cp10029Encoding() {
        super(10029);
    }
}
