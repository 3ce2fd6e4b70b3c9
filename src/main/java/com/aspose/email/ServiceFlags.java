/*
 * Flag enum with two named bits, 1 and 2, which may be combined into 3.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ServiceFlags extends Enum.FlaggedEnum {
    ServiceFlags(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
