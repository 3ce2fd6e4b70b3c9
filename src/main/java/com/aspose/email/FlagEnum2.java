/*
 * Registers a flagged enumeration with two single-bit values, 1 and 2, which callers may combine.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagEnum2 extends Enum.FlaggedEnum {
    FlagEnum2(Class enumType, Class valType) {
        super(enumType, valType);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
