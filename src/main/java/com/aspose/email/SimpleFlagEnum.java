/*
 * Enum descriptor that registers two constants, with values 0 and 1, whose names come from
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleFlagEnum extends Enum.SimpleEnum {
    SimpleFlagEnum(Class enumType, Class valueType) {
        super(enumType, valueType);

        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
    }
}
