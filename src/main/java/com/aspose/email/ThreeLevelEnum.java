/*
 * Registers three constants on the simple enum, with values 0, 1 and 2 in call order and names
 * produced by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 Three-state enumeration.
*/
final class ThreeLevelEnum extends Enum.SimpleEnum
{
    ThreeLevelEnum(Class enumType, Class underlyingType)
    {
    	super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
