package com.aspose.email.internal.encoding2;

/**
 * Code page 57011, ISCII Punjabi: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57011Encoding extends IsciiCodec {
    public Cp57011Encoding() {
        super(57011, 0x100);
    }
}
