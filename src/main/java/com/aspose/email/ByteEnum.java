package com.aspose.email;

/// <summary>Byte-backed enumeration whose constants are registered on class load.</summary>
final class ByteEnum extends com.aspose.email.system.Enum {
    private ByteEnum() {
    }

    static {
        register(new ByteEnumValues(ByteEnum.class, Byte.class));
    }
}
