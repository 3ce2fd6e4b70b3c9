/*
 * Describes an enum with a single constant, valued 0.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SingleLevelEnum extends Enum.SimpleEnum
{
	SingleLevelEnum(Class type, Class integerClass)
	{
		super(type, integerClass);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
	}
}
