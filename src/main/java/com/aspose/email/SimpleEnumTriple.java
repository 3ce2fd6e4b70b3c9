/*
 * Registers three named constants with values 0, 1 and 2 for the given enum class, as a plain,
 * non-flag enumeration.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleEnumTriple extends Enum.SimpleEnum
{
    SimpleEnumTriple(Class enumClass, Class underlyingType)
    {
        super(enumClass, underlyingType);

        this.addConstant(StringDecoder.decode(new byte[] {}), 0);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1);
        this.addConstant(StringDecoder.decode(new byte[] {}), 2);
    }
}
