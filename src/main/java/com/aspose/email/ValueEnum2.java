/*
 * Registers a simple, non-flag enumeration whose six constants take the consecutive values 0
 * through 5, with the enum and value types passed to the base class.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ValueEnum2 extends Enum.SimpleEnum {
    ValueEnum2(Class enumType, Class valType) {
        super(enumType, valType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
        addConstant(StringDecoder.decode(new byte[] {}), 5L);
    }
}
