/*
 * Registers three named constants, with the values 0, 1 and 2, for the enumeration type passed to
 * the SimpleEnum base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class GenderEnum extends Enum.SimpleEnum
{
	GenderEnum(Class enumType, Class baseType)
	{
		super(enumType, baseType);

		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
