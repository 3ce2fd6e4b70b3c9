/*
 * Registers four enumeration constants, named by decoded strings, with values 0 through 3, on a
 * simple enum descriptor for the given classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnumTypeDescriptor extends Enum.SimpleEnum {
    EnumTypeDescriptor(Class enumClass, Class enumObjectType) {
        super(enumClass, enumObjectType);

        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
    }
}
