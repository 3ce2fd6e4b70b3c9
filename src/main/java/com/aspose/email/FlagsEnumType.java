package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagsEnumType extends Enum.FlaggedEnum
{
    FlagsEnumType(Class enumClass, Class intType)
    {
        super(enumClass, intType);
        addConstant( beh.a(new byte[]{}), (long)(0));
        addConstant( beh.a(new byte[]{}), (long)(1));
        addConstant( beh.a(new byte[]{}), (long)(2));
        addConstant( beh.a(new byte[]{}), (long)(4));
    }
}
