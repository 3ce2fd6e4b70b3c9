/*
 * Registers five constants on the simple enum, with values 0 through 4 in call order and names
 * produced by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 Five state enumerated type.
*/
final class FiveLevelEnum extends Enum.SimpleEnum
{
    FiveLevelEnum(Class enumType, Class underlyingType)
    {
    	super(enumType, underlyingType);
    	
        // Values run consecutively from zero, so each constant's registration position equals its
        // value.
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
    }
}
