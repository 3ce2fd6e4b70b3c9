package com.aspose.email;

import com.aspose.email.system.Enum;

final class KindEnum extends Enum.SimpleEnum {
    KindEnum(Class clazz, Class type) {
        super(clazz, type);
        addConstant(StringExtensions.newString(new byte[]{}), -1L);
        addConstant(StringExtensions.newString(new byte[]{}), 0L);
        addConstant(StringExtensions.newString(new byte[]{}), 2L);
    }
}
