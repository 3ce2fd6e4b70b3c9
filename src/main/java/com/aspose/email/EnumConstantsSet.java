package com.aspose.email;

import com.aspose.email.system.Enum;

final class EnumConstantsSet extends Enum.SimpleEnum
{
	EnumConstantsSet(Class of, Class type)
	{
		super(of, type);
		addConstant(beh.a(new byte[]{}), 0L);
		addConstant(beh.a(new byte[]{}), 1L);
		addConstant(beh.a(new byte[]{}), 2L);
		addConstant(beh.a(new byte[]{}), 3L);
	}
}
