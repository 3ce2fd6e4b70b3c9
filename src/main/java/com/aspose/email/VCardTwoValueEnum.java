/*
 * Registers a simple enum with exactly two constants, 0 and 1, whose names come from
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardTwoValueEnum extends Enum.SimpleEnum {
    VCardTwoValueEnum(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }
}
