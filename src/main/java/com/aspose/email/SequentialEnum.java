/*
 * Registers five named constants with the values 0 through 4 on the enum helper for the given type
 * and underlying type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SequentialEnum extends Enum.SimpleEnum {
    SequentialEnum(Class type, Class underlying) {
        super(type, underlying);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
    }
}
