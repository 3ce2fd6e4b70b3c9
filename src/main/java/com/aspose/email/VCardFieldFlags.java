package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardFieldFlags extends Enum.FlaggedEnum
{
    VCardFieldFlags(Class typeClass, Class valueClass)
    {
        super(typeClass, valueClass);

        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 4L);
        addConstant(beh.a(new byte[]{}), 8L);
        addConstant(beh.a(new byte[]{}), 16L);
        addConstant(beh.a(new byte[]{}), 32L);
        addConstant(beh.a(new byte[]{}), 64L);
        addConstant(beh.a(new byte[]{}), 128L);
        addConstant(beh.a(new byte[]{}), 256L);
        addConstant(beh.a(new byte[]{}), 512L);
        addConstant(beh.a(new byte[]{}), 1024L);
        addConstant(beh.a(new byte[]{}), 2048L);
        addConstant("", 4096L);
        addConstant(beh.a(new byte[]{}), 8192L);
    }
}
