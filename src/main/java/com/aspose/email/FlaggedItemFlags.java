/*
 * Registers two bit-flag constants, with values 1 and 2, on the flagged-enum base class for the
 * given class pair.
 */
package com.aspose.email;

final class FlaggedItemFlags extends com.aspose.email.system.Enum.FlaggedEnum
{
	FlaggedItemFlags(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
