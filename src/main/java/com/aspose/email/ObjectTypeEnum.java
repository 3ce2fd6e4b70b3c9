package com.aspose.email;

import com.aspose.email.system.Enum;

final class ObjectTypeEnum

extends Enum.SimpleEnum
{
	ObjectTypeEnum(Class type, Class u)
	{
		super(type, u);
		addConstant(StringDecoder.decode(new byte[]{}), (long) 12);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 11);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 19);
	}
}
