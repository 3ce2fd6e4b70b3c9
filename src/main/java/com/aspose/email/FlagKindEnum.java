package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagKindEnum extends Enum.SimpleEnum {

    FlagKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
    }

}
