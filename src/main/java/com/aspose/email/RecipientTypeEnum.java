package com.aspose.email;

import com.aspose.email.system.Enum;

final class RecipientTypeEnum
extends Enum.SimpleEnum
{
	RecipientTypeEnum(Class type, Class u)
	{
		super(type, u);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0x01);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0x02);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0x03);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0x05);
	}
}
