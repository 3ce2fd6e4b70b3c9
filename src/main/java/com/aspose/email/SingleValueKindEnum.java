/*
 * SimpleEnum registering exactly one constant, value 0, named by StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SingleValueKindEnum extends Enum.SimpleEnum {

    SingleValueKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
    }

}
