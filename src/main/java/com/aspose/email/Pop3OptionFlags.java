/*
 * Registers two flag constants, with values 0 and 1, in a flagged enumeration built from the given
 * types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class Pop3OptionFlags extends Enum.FlaggedEnum {
    Pop3OptionFlags(Class enumType, Class enumPhysicalType) {
        super(enumType, enumPhysicalType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }
}
