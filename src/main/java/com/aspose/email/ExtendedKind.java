/*
 * Enumeration that registers eight named constants with the values 0 through 7 through the
 * SimpleEnum base constructor; each value is passed explicitly, so reordering the calls changes no
 * constant's value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtendedKind extends Enum.SimpleEnum
{

    ExtendedKind(Class enumClass, Class baseClass)
    {
        super(enumClass, baseClass);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
        addConstant(StringDecoder.decode(new byte[] {}), 5L);
        addConstant(StringDecoder.decode(new byte[] {}), 6L);
        addConstant(StringDecoder.decode(new byte[] {}), 7L);
    }

}
