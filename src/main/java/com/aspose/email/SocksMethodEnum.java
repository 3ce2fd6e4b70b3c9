/*
 * Registers this byte-based enum type on class load; it has no instances.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SocksMethodEnum extends Enum
{
	static
	{
		Enum.register(new Socks4ReplyCode(SocksMethodEnum.class, Byte.class));
	}

	private SocksMethodEnum()
	{
	}
}
