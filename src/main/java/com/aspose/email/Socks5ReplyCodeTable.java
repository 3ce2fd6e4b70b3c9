package com.aspose.email;

import com.aspose.email.system.Enum;

final class Socks5ReplyCodeTable extends Enum.SimpleEnum
{
    Socks5ReplyCodeTable(Class typeClass, Class valueClass)
    {
        super(typeClass, valueClass);

        addConstant(beh.a(new byte[]{}), -1L);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        addConstant(beh.a(new byte[]{}), 4L);
        addConstant(beh.a(new byte[]{}), 5L);
        addConstant(beh.a(new byte[]{}), 6L);
        addConstant(beh.a(new byte[]{}), 7L);
        addConstant(beh.a(new byte[]{}), 8L);
    }
}
