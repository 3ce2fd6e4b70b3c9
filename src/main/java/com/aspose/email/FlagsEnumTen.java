package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagsEnumTen extends Enum.FlaggedEnum
{
	FlagsEnumTen(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x00000001);
		addConstant(beh.a(new byte[]{}), 0x00000002);
		addConstant(beh.a(new byte[]{}), 0x00000004);
		addConstant(beh.a(new byte[]{}), 0x00000008);
		addConstant(beh.a(new byte[]{}), 0x00000010);
		addConstant(beh.a(new byte[]{}), 0x00000020);
		addConstant(beh.a(new byte[]{}), 0x00000040);
		addConstant(beh.a(new byte[]{}), 0x00000080);
		addConstant(beh.a(new byte[]{}), 0x00000100);
		addConstant(beh.a(new byte[]{}), 0x00000200);
	}
}
