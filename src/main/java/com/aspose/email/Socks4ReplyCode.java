/*
 * Maps five long values, -1 and 90 through 93, to named constants in a simple enum table built
 * from the given type and value classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class Socks4ReplyCode extends Enum.SimpleEnum
{
    Socks4ReplyCode(Class typeClass, Class valueClass)
    {
        super(typeClass, valueClass);

        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 90L);
        addConstant(StringDecoder.decode(new byte[]{}), 91L);
        addConstant(StringDecoder.decode(new byte[]{}), 92L);
        addConstant(StringDecoder.decode(new byte[]{}), 93L);
    }
}
