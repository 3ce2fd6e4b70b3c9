/*
 * Registers five constants valued 0 through 4 with the SimpleEnum base when constructed, each name
 * produced by StringDecoder at that moment.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtensionKind extends Enum.SimpleEnum
{
    ExtensionKind(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
    }
}
