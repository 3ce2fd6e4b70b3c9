/*
 * Registers three named constants, with values 0, 1 and 2, on a SimpleEnum for the given enum and
 * underlying types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ServiceCodeEnum extends Enum.SimpleEnum
{
    ServiceCodeEnum(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decode(new byte[] { }), 0L);
        this.addConstant(StringDecoder.decode(new byte[] { }), 1L);
        this.addConstant(StringDecoder.decode(new byte[] { }), 2L);
    }
}
