package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class VCardEncodingEnum extends Enum$SimpleEnum {
    VCardEncodingEnum(Class enumType, final Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(beh.a(new byte[]{}), 0L);
        addConstant(beh.a(new byte[]{}), 1L);
        addConstant(beh.a(new byte[]{}), 2L);
        addConstant(beh.a(new byte[]{}), 3L);
        addConstant(beh.a(new byte[]{}), 4L);
        addConstant(beh.a(new byte[]{}), 5L);
        addConstant(beh.a(new byte[]{}), 6L);
        addConstant(beh.a(new byte[]{}), 7L);
    }
}
