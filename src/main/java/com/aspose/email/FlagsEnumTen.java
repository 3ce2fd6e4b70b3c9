/*
 * Registers ten named single-bit constants, 0x001 through 0x200, on a flagged enum, so values
 * combine with bitwise OR; all ten set together give 0x3FF, and no constant stands for zero.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagsEnumTen extends Enum.FlaggedEnum
{
	FlagsEnumTen(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000004);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000008);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000010);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000020);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000040);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000080);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000100);
		addConstant(StringDecoder.decode(new byte[]{}), 0x00000200);
	}
}
