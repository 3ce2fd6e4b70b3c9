package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SequentialCodeEnum extends Enum$SimpleEnum
{
	SequentialCodeEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x00000000);
		addConstant(beh.a(new byte[]{}), 0x00000001);
		addConstant(beh.a(new byte[]{}), 0x00000002);
		addConstant(beh.a(new byte[]{}), 0x00000003);
	}
}
