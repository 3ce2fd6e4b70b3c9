/*
 * Registers three named flag constants, with the values 0, 1 and 2, for a flagged enumeration
 * whose class and storage type the caller supplies.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class AccessFlagsEnum extends Enum.FlaggedEnum
{
    AccessFlagsEnum(Class enumClass, Class storage)
    {
        super(enumClass, storage);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 0x01L);
        addConstant(StringDecoder.decode(new byte[]{}), 0x02L);
        return;
    }
}
