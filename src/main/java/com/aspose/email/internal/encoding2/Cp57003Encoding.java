package com.aspose.email.internal.encoding2;

/**
 * Code page 57003, ISCII Bengali: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57003Encoding extends IsciiCodec {
    public Cp57003Encoding() {
        super(57003, 0x80);
    }
}
