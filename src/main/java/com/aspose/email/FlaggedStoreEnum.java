/*
 * Registers a two-constant flagged enumeration: zero and the single bit 1073741824, which is 2^30.
 */
package com.aspose.email;

final class FlaggedStoreEnum extends com.aspose.email.system.Enum.FlaggedEnum
{
	FlaggedStoreEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1073741824L);
	}
}
