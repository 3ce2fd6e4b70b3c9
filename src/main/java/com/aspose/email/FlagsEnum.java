/*
 * Registers two named flag constants with the single-bit values 1 and 2, names taken from
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Represents an enumeration for flags.
*/
final class FlagsEnum extends Enum.FlaggedEnum
{
    FlagsEnum(Class enumClass, Class storageType)
    {
        super(enumClass, storageType);

        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
