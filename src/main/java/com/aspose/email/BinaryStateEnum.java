/*
 * Registers two named constants on a SimpleEnum base, valued 0 and 1 and added in ascending order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BinaryStateEnum extends Enum.SimpleEnum {
    BinaryStateEnum(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }
}
