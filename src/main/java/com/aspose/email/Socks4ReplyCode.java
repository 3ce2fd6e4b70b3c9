package com.aspose.email;

import com.aspose.email.system.Enum;

final class Socks4ReplyCode extends Enum.SimpleEnum
{
    Socks4ReplyCode(Class typeClass, Class valueClass)
    {
        super(typeClass, valueClass);

        addConstant(beh.a(new byte[]{}), -1L);
        addConstant(beh.a(new byte[]{}), 90L);
        addConstant(beh.a(new byte[]{}), 91L);
        addConstant(beh.a(new byte[]{}), 92L);
        addConstant(beh.a(new byte[]{}), 93L);
    }
}
