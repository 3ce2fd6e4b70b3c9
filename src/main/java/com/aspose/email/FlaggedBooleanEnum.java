/*
 * Registers two named constants, with values 0 and 1, for a flag-style enum whose enum and value
 * classes the caller supplies.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlaggedBooleanEnum extends Enum.FlaggedEnum
{
    FlaggedBooleanEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);

        addConstant(StringDecoder.decode(new byte[] { }), 0);
        addConstant(StringDecoder.decode(new byte[] { }), 1);
    }
}
