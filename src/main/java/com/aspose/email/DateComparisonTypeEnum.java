/*
 * Registers two named constants, valued 0 and 1, for the enum type passed to the constructor.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class DateComparisonTypeEnum extends Enum.SimpleEnum
{ 
    
    /**
     * Registers the enum constants.
     */
    DateComparisonTypeEnum(Class enumType, Class   underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
    }
}
