/*
 * Registers two named constants, with values 0 and 1, for a flag-style enum type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlaggedOptionEnum extends Enum.FlaggedEnum
{
	FlaggedOptionEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
	}
}
