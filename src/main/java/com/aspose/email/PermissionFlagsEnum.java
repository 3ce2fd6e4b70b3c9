/*
 * Registers three named constants on a FlaggedEnum base, valued 1, 2 and 4; each is a distinct
 * single bit, so every combination of them gives a unique sum.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class PermissionFlagsEnum extends Enum.FlaggedEnum {
    PermissionFlagsEnum(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
    }
}
