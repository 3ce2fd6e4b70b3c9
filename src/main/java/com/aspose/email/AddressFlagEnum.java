package com.aspose.email;

import com.aspose.email.system.Enum;

final class AddressFlagEnum
extends Enum.SimpleEnum
{
	AddressFlagEnum(Class type, Class u)
	{
		super(type, u);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long)0x1);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long)0x2);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long)0x4);
	}
}
