package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class VCardParameterFlags extends Enum$FlaggedEnum {
    VCardParameterFlags(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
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
        addConstant(beh.a(new byte[]{}), 4096L);
        addConstant(beh.a(new byte[]{}), 8192L);
    }
}
