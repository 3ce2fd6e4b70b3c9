package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmtpReplyEnum extends Enum.SimpleEnum
{
    SmtpReplyEnum(Class enumClass, Class storage)
    {
        super(enumClass, storage);
        addConstant(beh.a(new byte[]{}), -1L);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        return;
    }
}
