/*
 * Registers a flagged enumeration made of a zero value and four single-bit values (1, 2, 4, 8).
 * Because each nonzero value is a distinct power of two, any combination splits uniquely into its
 * parts, e.g. 5 = 1 + 4.
 */
package com.aspose.email;

final class FlaggedMessageEnum extends com.aspose.email.system.Enum.FlaggedEnum
{
	FlaggedMessageEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 8L);
	}
}
