/*
 * Registers three named constants, valued 0, 1 and 2, through the SimpleEnum base when the
 * enumeration is constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class DisplayMode extends Enum.SimpleEnum
{

    DisplayMode(Class enumClass, Class baseClass)
    {
        super(enumClass, baseClass);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }

}
