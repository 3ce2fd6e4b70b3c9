package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Represents an enumeration for flags.
*/
final class FlagsEnum extends Enum.FlaggedEnum
{
    FlagsEnum(Class enumClass, Class storageType)
    {
        super(enumClass, storageType);

        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
    }
}
