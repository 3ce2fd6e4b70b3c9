/*
 * Registers the constants 0, 1 and 2 with SimpleEnum, pairing each value with a name produced by
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class ThreeStateEnum3 extends
	SimpleEnum
{
	ThreeStateEnum3(Class eClass, Class tClass)
	{
		super(eClass, tClass);
		addConstant(StringDecoder.decode(new byte[]{}), 0);
		addConstant(StringDecoder.decode(new byte[]{}), 1);
		addConstant(StringDecoder.decode(new byte[]{}), 2);
	}
}
