/*
 * Integer codes for MAPI property value types, registered at class load with the enum support.
 * Other code reads them from the low 16 bits of a property tag, as the container's string lookups
 * do when they switch between PT_STRING8 and PT_UNICODE.
 */
package com.aspose.email;

public final class MapiPropertyType extends com.aspose.email.system.Enum {
    /**
     * None shares the value 0 with PT_UNSPECIFIED.
     */
    public static final int None = 0x0;

    static {
        com.aspose.email.system.Enum.register(new PropertyTypeEnum(MapiPropertyType.class, Integer.class));
    }

    private MapiPropertyType() {
    }

    public final static int PT_UNSPECIFIED = 0x0;

    public final static int PT_NULL = 0x1;

    public final static int PT_SHORT = 0x2;

    public final static int PT_LONG = 0x3;

    public final static int PT_FLOAT = 0x4;

    public final static int PT_DOUBLE = 0x5;

    public final static int PT_ERROR = 0xa;

    public final static int PT_BOOLEAN = 0xb;

    public final static int PT_OBJECT = 0xd;

    public final static int PT_LONGLONG = 0x14;

    public final static int PT_STRING8 = 0x1e;

    public final static int PT_UNICODE = 0x1f;

    public final static int PT_SYSTIME = 0x40;

    public final static int PT_CLSID = 0x48;

    public final static int PT_SRESTRICTION = 0xfd;

    public final static int PT_ACTIONS = 0xfe;

    public final static int PT_BINARY = 0x102;

    public final static int PT_MV_SHORT = 0x1002;

    public final static int PT_MV_LONG = 0x1003;

    public final static int PT_MV_FLOAT = 0x1004;

    public final static int PT_MV_DOUBLE = 0x1005;

    public final static int PT_MV_CURRENCY = 0x1006;

    public final static int PT_MV_APPTIME = 0x1007;

    public final static int PT_MV_LONGLONG = 0x1014;

    public final static int PT_MV_STRING8 = 0x101e;

    public final static int PT_MV_UNICODE = 0x101f;

    public final static int PT_MV_SYSTIME = 0x1040;

    public final static int PT_MV_CLSID = 0x1048;

    public final static int PT_MV_BINARY = 0x1102;

    /**
     * Multi-value marker bit: each PT_MV_ code is this bit ORed with a single-value code, e.g.
     * PT_MV_LONG 0x1003 = 0x1000 | PT_LONG 0x3.
     */
    public final static int PT_MV_xxx = 0x1000;

    public final static int PT_MV_BOOLEAN = 0x100b;

    public final static int PT_SVREID = 0x00fb;

}
