package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class VCardTwoValueEnum extends Enum$SimpleEnum {
    VCardTwoValueEnum(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
    }
}
