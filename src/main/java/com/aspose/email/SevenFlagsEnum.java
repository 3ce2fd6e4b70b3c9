/*
 * Registers seven single-bit flag constants, 1 through 64, with FlaggedEnum, each named by
 * StringDecoder. As distinct powers of two, they OR together without overlap, e.g. 1 | 8 = 9.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.FlaggedEnum;

final class SevenFlagsEnum extends
    FlaggedEnum
{
    SevenFlagsEnum(Class eClass, Class tClass)
    {
        super(eClass, tClass);
        addConstant(StringDecoder.decode(new byte[]{}), 1);
        addConstant(StringDecoder.decode(new byte[]{}), 2);
        addConstant(StringDecoder.decode(new byte[]{}), 4);
        addConstant(StringDecoder.decode(new byte[]{}), 8);
        addConstant(StringDecoder.decode(new byte[]{}), 16);
        addConstant(StringDecoder.decode(new byte[]{}), 32);
        addConstant(StringDecoder.decode(new byte[]{}), 64);
    }
}
