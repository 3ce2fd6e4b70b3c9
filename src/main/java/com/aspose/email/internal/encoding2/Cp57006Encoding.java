package com.aspose.email.internal.encoding2;

/**
 * Code page 57006, ISCII Assamese: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57006Encoding extends IsciiCodec {
    public Cp57006Encoding() {
        super(57006, 0x80);
    }
}
