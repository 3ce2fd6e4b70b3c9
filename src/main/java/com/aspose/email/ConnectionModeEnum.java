/*
 * Registers four named constants with underlying values 0, 1, 2 and 4 on the enum base, each name
 * produced by StringDecoder during construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ConnectionModeEnum extends Enum.SimpleEnum
{
	ConnectionModeEnum(final Class enumType, final Class underlyingType)
	{
		super(enumType, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 2L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 4L);
	}
}
