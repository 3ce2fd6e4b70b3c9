/*
 * Registers four constants with decoded names and values 0 through 3 on a simple enum bound to the
 * given type and td classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class OptionEnum extends Enum.SimpleEnum {
    OptionEnum(Class type, Class td) {
        super(type, td);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
    }
}
