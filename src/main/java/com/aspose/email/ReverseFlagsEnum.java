/*
 * Registers seven named single-bit constants on a flagged enum in descending order, 64 down to 1;
 * together they cover bits 0 to 6, so combined values reach at most 127.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ReverseFlagsEnum extends Enum.FlaggedEnum
{
	ReverseFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 64);
		addConstant(StringDecoder.decode(new byte[]{}), 32);
		addConstant(StringDecoder.decode(new byte[]{}), 16);
		addConstant(StringDecoder.decode(new byte[]{}), 8);
		addConstant(StringDecoder.decode(new byte[]{}), 4);
		addConstant(StringDecoder.decode(new byte[]{}), 2);
		addConstant(StringDecoder.decode(new byte[]{}), 1);
	}
}
