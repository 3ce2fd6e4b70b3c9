/*
 * Registers Socks5ReplyCodeTable with the enum registry when the class loads; the private
 * constructor prevents instances.
 */
package com.aspose.email;

final class Socks5ReplyCode extends com.aspose.email.system.Enum
{
    static
    {
        com.aspose.email.system.Enum.register(new Socks5ReplyCodeTable(Socks5ReplyCode.class, Byte.class));
    }

    private Socks5ReplyCode()
    {
    }
}
