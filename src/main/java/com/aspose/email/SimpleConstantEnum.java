/*
 * Registers three constants with the values 0, 1 and 2 on the base enumeration, using the key and
 * value types given by the caller.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Enumeration with three named constants valued 0 to 2.
 */
final class SimpleConstantEnum extends Enum.SimpleEnum {
    SimpleConstantEnum(Class keyType, Class valueType) {
        super(keyType, valueType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
