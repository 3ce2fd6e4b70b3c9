/*
 * A flag enumeration descriptor that adds two named constants, with values 1 and 2, to the given
 * enum and fields classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnumFlags extends Enum.FlaggedEnum
{
	EnumFlags(final Class enumClass, final Class fieldsClass)
	{
		super(enumClass, fieldsClass);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
