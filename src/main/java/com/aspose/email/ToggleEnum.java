/*
 * Enum type with two constants, valued 0 and 1, added in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ToggleEnum extends Enum.SimpleEnum {
    ToggleEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }
}
