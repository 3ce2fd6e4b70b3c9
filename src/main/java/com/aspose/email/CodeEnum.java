/*
 * Registers eight named constants on a simple (non-flag) enum, with the values 0, 1, 2, 4, 3, 10,
 * 11 and 12 in that order; 4 is added before 3, and the values 5 to 9 get no name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class CodeEnum extends Enum.SimpleEnum
{
	CodeEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000000);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000004);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000003);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000000A);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000000B);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000000C);
	}
}
