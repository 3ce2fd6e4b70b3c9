/*
 * Registers constants 1, 2, 3 and 4 and then 0 with SimpleEnum, each named by StringDecoder, so 0
 * comes last in registration order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class FiveStateEnum extends
	SimpleEnum
{
	FiveStateEnum(Class eClass, Class tClass)
	{
		super(eClass, tClass);
		addConstant(StringDecoder.decode(new byte[]{}), 1);
		addConstant(StringDecoder.decode(new byte[]{}), 2);
		addConstant(StringDecoder.decode(new byte[]{}), 3);
		addConstant(StringDecoder.decode(new byte[]{}), 4);
		addConstant(StringDecoder.decode(new byte[]{}), 0);
	}
}
