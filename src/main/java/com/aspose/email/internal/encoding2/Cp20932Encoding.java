package com.aspose.email.internal.encoding2;

/**
 * Code page 20932, Japanese (JIS 0208-1990 and 0212-1990), converted by the Java charset EUC-JP.
 */
public class Cp20932Encoding extends CharsetBackedEncoding {
    public Cp20932Encoding() {
        super(20932);
    }
}
