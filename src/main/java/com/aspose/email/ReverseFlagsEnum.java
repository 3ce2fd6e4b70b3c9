package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ReverseFlagsEnum extends Enum$FlaggedEnum
{
	ReverseFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 64);
		addConstant(beh.a(new byte[]{}), 32);
		addConstant(beh.a(new byte[]{}), 16);
		addConstant(beh.a(new byte[]{}), 8);
		addConstant(beh.a(new byte[]{}), 4);
		addConstant(beh.a(new byte[]{}), 2);
		addConstant(beh.a(new byte[]{}), 1);
	}
}
