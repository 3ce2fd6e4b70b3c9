package com.aspose.email.internal.encoding2;

/**
 * Code page 57002, ISCII Devanagari: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57002Encoding extends IsciiCodec {
    public Cp57002Encoding() {
        super(57002, 0x0);
    }
}
