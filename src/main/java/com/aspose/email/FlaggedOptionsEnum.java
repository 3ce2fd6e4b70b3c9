/*
 * Registers three flag constants with the bit values 1, 2 and 4, so that they can be combined into
 * one bitmask.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlaggedOptionsEnum extends Enum.FlaggedEnum
{
	FlaggedOptionsEnum(Class type, Class baseType)
	{
		super(type, baseType);
		super.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 2L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 4L);
	}
}
