/*
 * Flag enum type that registers two constants, with values 0 and 1, for the given enum and storage
 * types.
 */
package com.aspose.email;

final class OptionFlagsEnum extends com.aspose.email.system.Enum.FlaggedEnum
{
	OptionFlagsEnum(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
	}
}
