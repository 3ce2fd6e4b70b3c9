/*
 * Registers four named constants with values 3, 1, 0 and 2 on a simple enum descriptor, which
 * ByteEnum registers with Byte as its value type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ByteEnumValues extends Enum.SimpleEnum {
    ByteEnumValues(Class cls, Class valueType) {
        super(cls, valueType);
        addConstant(EncodedStrings.decode(new byte[]{}), 3L);
        addConstant(EncodedStrings.decode(new byte[]{}), 1L);
        addConstant(EncodedStrings.decode(new byte[]{}), 0L);
        addConstant(EncodedStrings.decode(new byte[]{}), 2L);
    }
}
