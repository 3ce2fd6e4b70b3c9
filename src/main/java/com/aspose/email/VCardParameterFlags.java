/*
 * Registers fifteen constants for a flagged enum: zero, plus each power of two from 1 to 8192.
 * Each nonzero constant therefore owns exactly one bit, so constants can be combined with bitwise
 * OR. For example, 2 | 8 = 10 carries both of those flags.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardParameterFlags extends Enum.FlaggedEnum {
    VCardParameterFlags(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
        // Zero is registered as a constant of its own, so a combination with no bits set still has
        // a defined value.
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
        addConstant(StringDecoder.decode(new byte[]{}), 16L);
        addConstant(StringDecoder.decode(new byte[]{}), 32L);
        addConstant(StringDecoder.decode(new byte[]{}), 64L);
        addConstant(StringDecoder.decode(new byte[]{}), 128L);
        addConstant(StringDecoder.decode(new byte[]{}), 256L);
        addConstant(StringDecoder.decode(new byte[]{}), 512L);
        addConstant(StringDecoder.decode(new byte[]{}), 1024L);
        addConstant(StringDecoder.decode(new byte[]{}), 2048L);
        addConstant(StringDecoder.decode(new byte[]{}), 4096L);
        addConstant(StringDecoder.decode(new byte[]{}), 8192L);
    }
}
