/*
 * Registers six constants with SimpleEnum, each named by StringDecoder: 3, 2, 0, 0x10000000 (bit
 * 28 alone), 1 and -1. They are out of numeric order and include a negative value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class MixedFlagsEnum extends
    SimpleEnum
{
    MixedFlagsEnum(Class eClass, Class tClass)
    {
        super(eClass, tClass);
        addConstant(StringDecoder.decode(new byte[]{}), 3);
        addConstant(StringDecoder.decode(new byte[]{}), 2);
        addConstant(StringDecoder.decode(new byte[]{}), 0);
        addConstant(StringDecoder.decode(new byte[]{}), 0x10000000);
        addConstant(StringDecoder.decode(new byte[]{}), 1);
        addConstant(StringDecoder.decode(new byte[]{}), -1);
    }
}
