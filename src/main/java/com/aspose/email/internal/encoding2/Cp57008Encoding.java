package com.aspose.email.internal.encoding2;

/**
 * Code page 57008, ISCII Kannada: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57008Encoding extends IsciiCodec {
    public Cp57008Encoding() {
        super(57008, 0x380);
    }
}
