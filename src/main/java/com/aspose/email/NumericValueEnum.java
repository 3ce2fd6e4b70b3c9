/*
 * Registers ten named constants on a SimpleEnum base. Their values are neither sorted nor
 * contiguous, so code must not assume that a constant's value matches its position.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class NumericValueEnum extends Enum.SimpleEnum {
    NumericValueEnum(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 983L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 215L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 87L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 175L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 47L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 15L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 3L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 5L);
        // The largest value, 1073741824, still fits in a Java int as well as in the long
        // parameter.
        this.addConstant(StringDecoder.decode(new byte[]{}), 1073741824L);
    }
}
