/*
 * Two-constant SimpleEnum with values 0 and 1, named by StringDecoder.decode; both types are
 * passed to the superclass.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagKindEnum extends Enum.SimpleEnum {

    FlagKindEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }

}
