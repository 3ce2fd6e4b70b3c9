/*
 * Registers three plain, non-combinable enum constants with the values 0, 1 and 2, looked up by
 * exact value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ProtocolModeEnum extends Enum.SimpleEnum {
    ProtocolModeEnum(Class enumClass, Class baseType) {
        super(enumClass, baseType);
        this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
