package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtendedKindEnum extends Enum.SimpleEnum {

    ExtendedKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        addConstant(beh.a(new byte[]{}), 4L);
        addConstant(beh.a(new byte[]{}), 5L);
        addConstant(beh.a(new byte[]{}), 6L);
        addConstant(beh.a(new byte[]{}), 7L);
        addConstant(beh.a(new byte[]{}), 8L);
        addConstant(beh.a(new byte[]{}), 9L);
        addConstant(beh.a(new byte[]{}), 10L);
        addConstant(beh.a(new byte[]{}), 11L);
        addConstant(beh.a(new byte[]{}), 12L);
        addConstant(beh.a(new byte[]{}), 13L);
        addConstant(beh.a(new byte[]{}), 14L);
        addConstant(beh.a(new byte[]{}), 15L);
        addConstant(beh.a(new byte[]{}), 16L);
        addConstant(beh.a(new byte[]{}), 17L);
        addConstant(beh.a(new byte[]{}), 18L);
        addConstant(beh.a(new byte[]{}), 19L);
        addConstant(beh.a(new byte[]{}), 31L);
    }

}
