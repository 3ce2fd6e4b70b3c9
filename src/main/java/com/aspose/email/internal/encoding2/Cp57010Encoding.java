package com.aspose.email.internal.encoding2;

/**
 * Code page 57010, ISCII Gujarati: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57010Encoding extends IsciiCodec {
    public Cp57010Encoding() {
        super(57010, 0x180);
    }
}
