/*
 * Registers five named constants on a simple enum: zero, then the consecutive values 0x200A
 * through 0x200D.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SpaceCharEnum extends Enum.SimpleEnum
{
	SpaceCharEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000);
		addConstant(StringDecoder.decode(new byte[]{}), 0x200A);
		addConstant(StringDecoder.decode(new byte[]{}), 0x200B);
		addConstant(StringDecoder.decode(new byte[]{}), 0x200C);
		addConstant(StringDecoder.decode(new byte[]{}), 0x200D);
	}
}
