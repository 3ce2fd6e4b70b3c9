/*
 * SimpleEnum whose constructor passes the enum and base types up, then registers five constants
 * valued 0 through 4 in order, each named by StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class LevelKindEnum extends Enum.SimpleEnum {

    LevelKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
    }

}
