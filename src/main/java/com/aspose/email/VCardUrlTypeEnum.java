package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardUrlTypeEnum extends Enum.SimpleEnum
{
    VCardUrlTypeEnum(Class type, Class integerClass)
    {
        super(type, integerClass);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
