/*
 * Flag enum with the value 0 plus the single bits 1, 2, 4, 8 and 128, so named values combine by
 * bitwise OR; bits 16 to 64 have no name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnvelopeFlags extends Enum.FlaggedEnum {
    EnvelopeFlags(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 8L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 128L);
    }
}
