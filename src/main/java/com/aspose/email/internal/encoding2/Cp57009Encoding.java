package com.aspose.email.internal.encoding2;

/**
 * Code page 57009, ISCII Malayalam: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57009Encoding extends IsciiCodec {
    public Cp57009Encoding() {
        super(57009, 0x400);
    }
}
