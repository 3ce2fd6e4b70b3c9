/*
 * Registers four named constants with values -1, 0, 1 and 2 on the enum base, each name decoded by
 * StringDecoder during construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SyncStateEnum extends Enum.SimpleEnum
{
	SyncStateEnum(final Class enumType, final Class underlyingType)
	{
		super(enumType, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[] {}), -1L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 2L);
	}
}
