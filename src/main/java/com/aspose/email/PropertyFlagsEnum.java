package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class PropertyFlagsEnum extends Enum$FlaggedEnum
{
	PropertyFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x000001);
		addConstant(beh.a(new byte[]{}), 0x000002);
		addConstant(beh.a(new byte[]{}), 0x000004);
		addConstant(beh.a(new byte[]{}), 0x000008);
		addConstant(beh.a(new byte[]{}), 0x000010);
		addConstant(beh.a(new byte[]{}), 0x000020);
		addConstant(beh.a(new byte[]{}), 0x000040);
		addConstant(beh.a(new byte[]{}), 0x000080);
		addConstant(beh.a(new byte[]{}), 0x000100);
		addConstant(beh.a(new byte[]{}), 0x000200);
		addConstant(beh.a(new byte[]{}), 0x000400);
		addConstant(beh.a(new byte[]{}), 0x000800);
		addConstant(beh.a(new byte[]{}), 0x001000);
	}
}
