/*
 * Registers three named constants with the values 0, 1 and 2 for an enum type, passing the owner
 * and storage classes on to the base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmtpSecurityMode extends Enum.SimpleEnum
{
    SmtpSecurityMode(Class owner, Class storage)
    {
        super(owner, storage);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
