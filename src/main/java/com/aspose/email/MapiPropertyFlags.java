/*
 * Bit-flag constants for MAPI property attributes, registered at class load as a flagged enum so
 * values combine with bitwise OR.
 */
package com.aspose.email;

public final class MapiPropertyFlags extends com.aspose.email.system.Enum {
    static {
        com.aspose.email.system.Enum.register(new FlaggedOptionsEnum(MapiPropertyFlags.class, Integer.class));
    }

    private MapiPropertyFlags() {
    }

    public final static int PROPATTR_MANDATORY = 0x1;

    public final static int PROPATTR_READABLE = 0x2;

    public final static int PROPATTR_WRITABLE = 0x4;
}
