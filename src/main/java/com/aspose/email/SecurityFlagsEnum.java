/*
 * Registers four named constants for a flagged enumeration: zero and the single bits 1, 2 and 4,
 * which can be combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SecurityFlagsEnum extends Enum.FlaggedEnum
{
    SecurityFlagsEnum(Class enumClass, Class storage)
    {
        super(enumClass, storage);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 0x01L);
        addConstant(StringDecoder.decode(new byte[]{}), 0x02L);
        addConstant(StringDecoder.decode(new byte[]{}), 0x04L);
        return;
    }
}
