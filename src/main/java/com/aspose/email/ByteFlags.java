/*
 * Registers ByteFlagsEnum, with Byte values, in the shared Enum registry when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ByteFlags extends Enum
{
    private ByteFlags()
    {
    } // prevents instantiation

    static
    {
        Enum.register(new ByteFlagsEnum(ByteFlags.class, Byte.class));
    }
}
