package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnumTypeDescriptor extends Enum.SimpleEnum {
    EnumTypeDescriptor(Class enumClass, Class enumObjectType) {
        super(enumClass, enumObjectType);

        addConstant(StringDecoder.decode(new byte[] {}), (long) 0L);
        addConstant(StringDecoder.decode(new byte[] {}), (long) 1L);
        addConstant(StringDecoder.decode(new byte[] {}), (long) 2L);
        addConstant(StringDecoder.decode(new byte[] {}), (long) 3L);
    }
}
