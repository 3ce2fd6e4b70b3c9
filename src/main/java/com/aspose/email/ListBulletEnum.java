package com.aspose.email;

import com.aspose.email.system.Enum;

final class ListBulletEnum extends Enum.SimpleEnum
{
	ListBulletEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x0000);
		addConstant(beh.a(new byte[]{}), 0x2021);
		addConstant(beh.a(new byte[]{}), 0x2022);
		addConstant(beh.a(new byte[]{}), 0x2023);
	}
}
