/*
 * Registers three state names with SimpleEnum, taking values 0, 1 and 2 in declaration order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class StateEnum extends Enum.SimpleEnum 
{
	StateEnum(java.lang.Class type, java.lang.Class underlyingType) 
	{
		super(type, underlyingType);
		addConstant(StringDecoder.decode(new byte[] {}), 0);
		addConstant(StringDecoder.decode(new byte[] {}), 1);
		addConstant(StringDecoder.decode(new byte[] {}), 2);
	}
}
