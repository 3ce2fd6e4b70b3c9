package com.aspose.email.internal.encoding2;

/**
 * Code page 57005, ISCII Telugu: ISCII read and written through the Java ISCII charset, moved to the
 * script's Unicode block.
 */
public class Cp57005Encoding extends IsciiCodec {
    public Cp57005Encoding() {
        super(57005, 0x300);
    }
}
