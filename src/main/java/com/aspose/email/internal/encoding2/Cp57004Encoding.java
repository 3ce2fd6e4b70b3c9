package com.aspose.email.internal.encoding2;

/**
 * Code page 57004, ISCII Tamil: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57004Encoding extends IsciiCodec {
    public Cp57004Encoding() {
        super(57004, 0x280);
    }
}
