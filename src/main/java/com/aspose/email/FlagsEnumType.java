/*
 * Declares a flagged enumeration by registering four named constants with the values 0, 1, 2 and
 * 4, so the bits 1, 2 and 4 can be combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagsEnumType extends Enum.FlaggedEnum
{
    FlagsEnumType(Class enumClass, Class intType)
    {
        super(enumClass, intType);
        addConstant( StringDecoder.decode(new byte[]{}), (long)(0));
        addConstant( StringDecoder.decode(new byte[]{}), (long)(1));
        addConstant( StringDecoder.decode(new byte[]{}), (long)(2));
        addConstant( StringDecoder.decode(new byte[]{}), (long)(4));
    }
}
