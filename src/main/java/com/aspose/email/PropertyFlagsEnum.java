/*
 * Registers thirteen named constants on a flagged enum, each a single bit from 0x000001 up to
 * 0x001000, so flags combine by bitwise OR; all thirteen set give 0x001FFF, and a value with any
 * bit above 0x001000 has a bit no constant names.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class PropertyFlagsEnum extends Enum.FlaggedEnum
{
	PropertyFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000004);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000008);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000010);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000020);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000040);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000080);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000100);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000200);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000400);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000800);
		addConstant(StringDecoder.decode(new byte[]{}), 0x001000);
	}
}
