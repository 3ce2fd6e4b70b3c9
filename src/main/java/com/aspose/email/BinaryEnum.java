/*
 * Registers two named constants with values 0 and 1 on a simple enum descriptor.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BinaryEnum extends Enum.SimpleEnum {
    BinaryEnum(Class cls, Class valueType) {
        super(cls, valueType);
        addConstant(EncodedStrings.decode(new byte[]{}), 0L);
        addConstant(EncodedStrings.decode(new byte[]{}), 1L);
    }
}
