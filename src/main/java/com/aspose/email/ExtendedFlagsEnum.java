/*
 * Registers eleven named constants on a flagged enum, each a distinct single bit from 0x0001 to
 * 0x0400, so they combine by bitwise OR without overlap; all eleven together give 0x07FF, and a
 * value with a higher bit set has a bit no constant names.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtendedFlagsEnum extends Enum.FlaggedEnum
{
	ExtendedFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0004);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0008);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0010);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0020);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0040);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0080);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0100);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0200);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0400);
	}
}
