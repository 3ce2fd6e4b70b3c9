/*
 * Registers three named constants, with values 0, 1 and 2, for a simple, non-flag enum whose enum
 * and value classes the caller supplies.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TriStateSimpleEnum extends Enum.SimpleEnum
{
    TriStateSimpleEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);

        addConstant(StringDecoder.decode(new byte[] { }), 0);
        addConstant(StringDecoder.decode(new byte[] { }), 1);
        addConstant(StringDecoder.decode(new byte[] { }), 2);
    }
}
