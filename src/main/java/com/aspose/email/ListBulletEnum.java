/*
 * Registers four named constants on a simple enum: zero, then the consecutive values 0x2021,
 * 0x2022 and 0x2023.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ListBulletEnum extends Enum.SimpleEnum
{
	ListBulletEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000);
		addConstant(StringDecoder.decode(new byte[]{}), 0x2021);
		addConstant(StringDecoder.decode(new byte[]{}), 0x2022);
		addConstant(StringDecoder.decode(new byte[]{}), 0x2023);
	}
}
