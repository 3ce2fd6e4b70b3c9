/*
 * A simple enum, not a set of flags, that registers three named constants with values 0, 1 and 2
 * for the given enum and underlying types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines three simple enum values.
 */
final class SimpleChoice extends Enum.SimpleEnum
{
	SimpleChoice(Class typeOfEnum, Class typeOfInt)
	{
		super(typeOfEnum, typeOfInt);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
