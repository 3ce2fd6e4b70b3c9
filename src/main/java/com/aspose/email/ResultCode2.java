/*
 * Registers four enum constants with the values -1, 0, 1 and 2, each name being produced by
 * StringDecoder at construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ResultCode2 extends Enum.SimpleEnum {
    ResultCode2(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
