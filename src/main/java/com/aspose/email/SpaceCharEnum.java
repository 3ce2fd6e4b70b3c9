package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SpaceCharEnum extends Enum$SimpleEnum
{
	SpaceCharEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x0000);
		addConstant(beh.a(new byte[]{}), 0x200A);
		addConstant(beh.a(new byte[]{}), 0x200B);
		addConstant(beh.a(new byte[]{}), 0x200C);
		addConstant(beh.a(new byte[]{}), 0x200D);
	}
}
