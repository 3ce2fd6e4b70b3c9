/*
 * Registers five named constants valued -1, 0, 1, 2 and 3 for a simple, non-flag enumeration of
 * the supplied class and storage type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmtpStatusEnum extends Enum.SimpleEnum
{
    SmtpStatusEnum(Class enumClass, Class storage)
    {
        super(enumClass, storage);
        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        return;
    }
}
