/*
 * Builds the constant table of a SimpleEnum. The constructor forwards the enum and base types to
 * the superclass, then registers twenty-one constants through addConstant: values 0 to 19 in
 * order, then 31, each named by StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtendedKindEnum extends Enum.SimpleEnum {

    ExtendedKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 5L);
        addConstant(StringDecoder.decode(new byte[]{}), 6L);
        addConstant(StringDecoder.decode(new byte[]{}), 7L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
        addConstant(StringDecoder.decode(new byte[]{}), 9L);
        addConstant(StringDecoder.decode(new byte[]{}), 10L);
        addConstant(StringDecoder.decode(new byte[]{}), 11L);
        addConstant(StringDecoder.decode(new byte[]{}), 12L);
        addConstant(StringDecoder.decode(new byte[]{}), 13L);
        addConstant(StringDecoder.decode(new byte[]{}), 14L);
        addConstant(StringDecoder.decode(new byte[]{}), 15L);
        addConstant(StringDecoder.decode(new byte[]{}), 16L);
        addConstant(StringDecoder.decode(new byte[]{}), 17L);
        addConstant(StringDecoder.decode(new byte[]{}), 18L);
        addConstant(StringDecoder.decode(new byte[]{}), 19L);
        // The values are not contiguous: after 19 the next registered value is 31, so no constant
        // in this table carries 20 to 30.
        addConstant(StringDecoder.decode(new byte[]{}), 31L);
    }

}
