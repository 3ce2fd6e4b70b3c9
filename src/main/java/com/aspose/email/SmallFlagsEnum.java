/*
 * Registers three named single-bit constants, 1, 2 and 4, on a flagged enum; all three combined
 * give 7.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmallFlagsEnum extends Enum.FlaggedEnum
{
	SmallFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x01);
		addConstant(StringDecoder.decode(new byte[]{}), 0x02);
		addConstant(StringDecoder.decode(new byte[]{}), 0x04);
	}
}
