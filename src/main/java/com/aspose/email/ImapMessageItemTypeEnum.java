/*
 * Defines the five named constants 0 to 4 of ImapMessageItemType. ImapCommandBase looks up a
 * constant's name by number and upper-cases it when writing a command.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ImapMessageItemTypeEnum extends Enum.SimpleEnum
{
    ImapMessageItemTypeEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
    }
}
