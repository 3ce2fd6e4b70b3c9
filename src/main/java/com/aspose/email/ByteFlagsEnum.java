package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Represents an enumeration of flags.
*/
final class ByteFlagsEnum extends Enum.FlaggedEnum
{
    ByteFlagsEnum(Class enumClass, Class storageType)
    {
        super(enumClass, storageType);


        addConstant(beh.a(new byte[]{}), 23L);

        addConstant(beh.a(new byte[]{}), 25L);

        addConstant(beh.a(new byte[]{}), 6L);

        addConstant(beh.a(new byte[]{}), 3L);

        addConstant(beh.a(new byte[]{}), 4L);

        addConstant(beh.a(new byte[]{}), 26L);

        addConstant(beh.a(new byte[]{}), 2L);

        addConstant(beh.a(new byte[]{}), 22L);

        addConstant(beh.a(new byte[]{}), 19L);

        addConstant(beh.a(new byte[]{}), 20L);

        addConstant(beh.a(new byte[]{}), 18L);

        addConstant(beh.a(new byte[]{}), 15L);

        addConstant(beh.a(new byte[]{}), 16L);

        addConstant(beh.a(new byte[]{}), 24L);

        addConstant(beh.a(new byte[]{}), 0L);

        addConstant(beh.a(new byte[]{}), 28L);

        addConstant(beh.a(new byte[]{}), 31L);

        addConstant(beh.a(new byte[]{}), 1L);

        addConstant(beh.a(new byte[]{}), 27L);

        addConstant(beh.a(new byte[]{}), 32L);

        addConstant(beh.a(new byte[]{}), 7L);

        addConstant(beh.a(new byte[]{}), 8L);

        addConstant(beh.a(new byte[]{}), 14L);

        addConstant(beh.a(new byte[]{}), 10L);

        addConstant(beh.a(new byte[]{}), 9L);

        addConstant(beh.a(new byte[]{}), 13L);

        addConstant(beh.a(new byte[]{}), 30L);

        addConstant(beh.a(new byte[]{}), 5L);

        addConstant(beh.a(new byte[]{}), 11L);

        addConstant(beh.a(new byte[]{}), 12L);

        addConstant(beh.a(new byte[]{}), 17L);

        addConstant(beh.a(new byte[]{}), 21L);

        addConstant(beh.a(new byte[]{}), 29L);

    }
}
