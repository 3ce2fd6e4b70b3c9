package com.aspose.email;

import com.aspose.email.system.Enum;

final class OptionKindEnum extends Enum.SimpleEnum {

    OptionKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        addConstant(beh.a(new byte[]{}), 4L);
    }

}
