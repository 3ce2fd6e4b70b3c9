package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StatusEnum extends Enum$SimpleEnum
{
     StatusEnum(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        this.addConstant(beh.a(new byte[]{}), 1L);
        this.addConstant(beh.a(new byte[]{}), 0L);
        this.addConstant(beh.a(new byte[]{}), 2L);
        this.addConstant(beh.a(new byte[]{}), 3L);
        this.addConstant(beh.a(new byte[]{}), 4L);
        this.addConstant(beh.a(new byte[]{}), -1L);
    }
}
