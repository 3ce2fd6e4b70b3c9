/*
 * Registers four named constants, valued 0 through 3, with the enum base for the given class and
 * type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnumConstantsSet extends Enum.SimpleEnum
{
	EnumConstantsSet(Class of, Class type)
	{
		super(of, type);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
	}
}
