package com.aspose.email;

import com.aspose.email.system.Enum;

final class LevelKindEnum extends Enum.SimpleEnum {

    LevelKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        addConstant(beh.a(new byte[]{}), 4L);
    }

}
