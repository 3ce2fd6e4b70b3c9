package com.aspose.email;

import com.aspose.email.system.Enum;

final class ImapMessageItemTypeEnum extends Enum.SimpleEnum
{
    ImapMessageItemTypeEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), (long)0);
        addConstant(StringDecoder.decode(new byte[]{}), (long)1);
        addConstant(StringDecoder.decode(new byte[]{}), (long)2);
        addConstant(StringDecoder.decode(new byte[]{}), (long)3);
        addConstant(StringDecoder.decode(new byte[]{}), (long)4);
    }
}
