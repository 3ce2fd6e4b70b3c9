package com.aspose.email;

import com.aspose.email.system.Enum;

final class AccessFlagsEnum extends Enum.FlaggedEnum
{
    AccessFlagsEnum(Class enumClass, Class storage)
    {
        super(enumClass, storage);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 0x01L);
        addConstant(beh.a(new byte[]{}), 0x02L);
        return;
    }
}
