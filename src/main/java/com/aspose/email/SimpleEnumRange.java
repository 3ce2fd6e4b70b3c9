package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnumRange extends Enum$SimpleEnum
{
	SimpleEnumRange(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x0000);
		addConstant(beh.a(new byte[]{}), 0x0001);
		addConstant(beh.a(new byte[]{}), 0x0002);
		addConstant(beh.a(new byte[]{}), 0x0003);
		addConstant(beh.a(new byte[]{}), 0x0004);
		addConstant(beh.a(new byte[]{}), 0x0005);
		addConstant(beh.a(new byte[]{}), 0x0006);
		addConstant(beh.a(new byte[]{}), 0x0007);
		addConstant(beh.a(new byte[]{}), 0x0008);
		addConstant(beh.a(new byte[]{}), 0x0009);
		addConstant(beh.a(new byte[]{}), 0x000a);
		addConstant(beh.a(new byte[]{}), 0x000b);
		addConstant(beh.a(new byte[]{}), 0x000c);
		addConstant(beh.a(new byte[]{}), 0x000e);
		addConstant(beh.a(new byte[]{}), 0x000f);
		addConstant(beh.a(new byte[]{}), 0x0010);
		addConstant(beh.a(new byte[]{}), 0x0011);
		addConstant(beh.a(new byte[]{}), 0x0012);
		addConstant(beh.a(new byte[]{}), 0x0013);
		addConstant(beh.a(new byte[]{}), 0x0014);
		addConstant(beh.a(new byte[]{}), 0x0017);
	}
}
