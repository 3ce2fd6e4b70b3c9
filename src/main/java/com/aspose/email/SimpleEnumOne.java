/*
 * Defines a simple enum holding a single decoded-name constant with value 0.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleEnumOne extends Enum.SimpleEnum {
    SimpleEnumOne(Class type, Class td) {
        super(type, td);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
    }
}
