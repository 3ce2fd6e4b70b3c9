/*
 * Registers eight named constants on a SimpleEnum base, valued 0 through 7 and added in ascending
 * order, so each constant's value equals its position in the registration sequence.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class DayOfWeekEnum extends Enum.SimpleEnum {
    DayOfWeekEnum(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 3L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 5L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 6L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 7L);
    }
}
