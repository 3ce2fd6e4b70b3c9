package com.aspose.email;

import com.aspose.email.system.Enum;

final class CodeEnum extends Enum.SimpleEnum
{
	CodeEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x00000000);
		addConstant(beh.a(new byte[]{}), 0x00000001);
		addConstant(beh.a(new byte[]{}), 0x00000002);
		addConstant(beh.a(new byte[]{}), 0x00000004);
		addConstant(beh.a(new byte[]{}), 0x00000003);
		addConstant(beh.a(new byte[]{}), 0x0000000A);
		addConstant(beh.a(new byte[]{}), 0x0000000B);
		addConstant(beh.a(new byte[]{}), 0x0000000C);
	}
}
