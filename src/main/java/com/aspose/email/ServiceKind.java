/*
 * Simple enum with two constants valued 4 and 5; lower values have no name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ServiceKind extends Enum.SimpleEnum {
    ServiceKind(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 5L);
    }
}
