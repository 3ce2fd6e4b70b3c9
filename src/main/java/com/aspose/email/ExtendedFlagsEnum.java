package com.aspose.email;

import com.aspose.email.system.Enum;

final class ExtendedFlagsEnum extends Enum.FlaggedEnum
{
	ExtendedFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x0001);
		addConstant(beh.a(new byte[]{}), 0x0002);
		addConstant(beh.a(new byte[]{}), 0x0004);
		addConstant(beh.a(new byte[]{}), 0x0008);
		addConstant(beh.a(new byte[]{}), 0x0010);
		addConstant(beh.a(new byte[]{}), 0x0020);
		addConstant(beh.a(new byte[]{}), 0x0040);
		addConstant(beh.a(new byte[]{}), 0x0080);
		addConstant(beh.a(new byte[]{}), 0x0100);
		addConstant(beh.a(new byte[]{}), 0x0200);
		addConstant(beh.a(new byte[]{}), 0x0400);
	}
}
