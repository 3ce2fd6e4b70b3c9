package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleIdEnum extends Enum.SimpleEnum
{
	SimpleIdEnum(Class type, Class baseType)
	{
		super(type, baseType);
		super.addConstant(beh.a(new byte[]{}), 4L);
		super.addConstant(beh.a(new byte[]{}), 2L);
		super.addConstant(beh.a(new byte[]{}), 7L);
		super.addConstant(beh.a(new byte[]{}), 8L);
		super.addConstant(beh.a(new byte[]{}), 3L);
		super.addConstant(beh.a(new byte[]{}), 12L);
		super.addConstant(beh.a(new byte[]{}), 6L);
		super.addConstant(beh.a(new byte[]{}), 5L);
		super.addConstant(beh.a(new byte[]{}), 9L);
		super.addConstant(beh.a(new byte[]{}), 11L);
		super.addConstant(beh.a(new byte[]{}), 10L);
		super.addConstant(beh.a(new byte[]{}), 1L);
		super.addConstant(beh.a(new byte[]{}), 0L);
	}
}
