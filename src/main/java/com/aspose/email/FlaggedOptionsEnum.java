package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlaggedOptionsEnum extends Enum.FlaggedEnum
{
	FlaggedOptionsEnum(Class type, Class baseType)
	{
		super(type, baseType);
		super.addConstant(beh.a(new byte[]{}), 1L);
		super.addConstant(beh.a(new byte[]{}), 2L);
		super.addConstant(beh.a(new byte[]{}), 4L);
	}
}
