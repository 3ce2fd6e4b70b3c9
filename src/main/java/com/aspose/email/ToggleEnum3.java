package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ToggleEnum3 extends Enum$SimpleEnum
{ 
    
    /**
     * Registers the enum constants.
     */
    ToggleEnum3(Class enumType, Class   underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(EncodedStrings.decode(new byte[] {}), 0L);
        addConstant(EncodedStrings.decode(new byte[] {}), 1L);
    }
}
