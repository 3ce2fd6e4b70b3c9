/*
 * Registers eight simple, non-flag constants with the consecutive values 0 through 7 for the enum
 * type passed in. Each constant's name is produced by StringDecoder when the object is
 * constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardEncodingEnum extends Enum.SimpleEnum {
    VCardEncodingEnum(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 5L);
        addConstant(StringDecoder.decode(new byte[]{}), 6L);
        addConstant(StringDecoder.decode(new byte[]{}), 7L);
    }
}
