/*
 * Registers a two-member enumeration whose constants carry the underlying values 0 and 1.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BinaryOptionEnum extends Enum.SimpleEnum
{
	BinaryOptionEnum(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
	}
}
