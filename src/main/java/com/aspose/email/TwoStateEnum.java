/*
 * Simple enum descriptor that registers two named constants, with values 0 and 1, for the given
 * enum and underlying types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TwoStateEnum extends Enum.SimpleEnum
{
    TwoStateEnum(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
    }
}
