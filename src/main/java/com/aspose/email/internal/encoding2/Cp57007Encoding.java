package com.aspose.email.internal.encoding2;

/**
 * Code page 57007, ISCII Oriya: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57007Encoding extends IsciiCodec {
    public Cp57007Encoding() {
        super(57007, 0x200);
    }
}
