package com.aspose.email;

import com.aspose.email.system.Enum;

final class AddressFlagEnum
extends Enum.SimpleEnum
{
	AddressFlagEnum(Class type, Class u)
	{
		super(type, u);
		this.addConstant(beh.a(new byte[]{}), (long)0x1);
		this.addConstant(beh.a(new byte[]{}), (long)0x2);
		this.addConstant(beh.a(new byte[]{}), (long)0x4);
	}
}
