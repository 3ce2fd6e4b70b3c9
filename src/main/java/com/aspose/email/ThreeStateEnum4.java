/*
 * Registers three named constants on a SimpleEnum base, valued 0, 1 and 2 and added in ascending
 * order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ThreeStateEnum4 extends Enum.SimpleEnum {
    ThreeStateEnum4(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
