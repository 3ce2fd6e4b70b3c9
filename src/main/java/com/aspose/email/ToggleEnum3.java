package com.aspose.email;

import com.aspose.email.system.Enum;

final class ToggleEnum3 extends Enum.SimpleEnum
{ 
    
    /**
     * Registers the enum constants.
     */
    ToggleEnum3(Class enumType, Class   underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
    }
}
