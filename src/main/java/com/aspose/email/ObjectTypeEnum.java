/*
 * Registers three named constants with the values 12, 11 and 19.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ObjectTypeEnum

extends Enum.SimpleEnum
{
	ObjectTypeEnum(Class type, Class u)
	{
		super(type, u);
		addConstant(StringDecoder.decode(new byte[]{}), 12L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 11L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 19L);
	}
}
