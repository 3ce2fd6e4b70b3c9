/*
 * Registers three named constants on a FlaggedEnum base, valued 0, 1 and 2: 0 sets no bit, while 1
 * and 2 are separate single bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class AccessFlagsEnum2 extends Enum.FlaggedEnum {
    AccessFlagsEnum2(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
