/*
 * Describes an enum of three constants valued 0, 1 and 2, each named by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ThreeStateEnum extends Enum.SimpleEnum
{
	ThreeStateEnum(Class type, Class integerClass)
	{
		super(type, integerClass);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
		addConstant(StringDecoder.decode(new byte[] {}), 2L);
	}
}
