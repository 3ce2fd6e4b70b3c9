package com.aspose.email;

import com.aspose.email.system.Enum;

final class ByteEnum2 extends Enum
{
    private ByteEnum2()
    {
    } // prevents instantiation

    static
    {
        Enum.register(new ByteFlagsEnum(ByteEnum2.class, Byte.class));
    }
}
