/*
 * Registers four single-bit flag constants (1, 2, 4 and 8) and a fifth, 15, which is all four bits
 * together, so values can be OR-ed and tested bit by bit.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class Pop3FlagsEnum extends Enum.FlaggedEnum {
    Pop3FlagsEnum(Class enumClass, Class baseType) {
        super(enumClass, baseType);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 2L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 4L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 8L);
        this.addConstant(StringDecoder.decode(new byte[] {}), 15L);
    }
}
