/*
 * Registers three constants, with values -1, 0 and 2, on a SimpleEnum built for the given class
 * and type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class KindEnum extends Enum.SimpleEnum {
    KindEnum(Class clazz, Class type) {
        super(clazz, type);
        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
