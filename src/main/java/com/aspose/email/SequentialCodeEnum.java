/*
 * Registers four named constants with the consecutive values 0 through 3 on a simple enum, so each
 * value has exactly one name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SequentialCodeEnum extends Enum.SimpleEnum
{
	SequentialCodeEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000000);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000003);
	}
}
