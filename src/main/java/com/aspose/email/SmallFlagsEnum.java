package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class SmallFlagsEnum extends Enum$FlaggedEnum
{
	SmallFlagsEnum(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(beh.a(new byte[]{}), 0x01);
		addConstant(beh.a(new byte[]{}), 0x02);
		addConstant(beh.a(new byte[]{}), 0x04);
	}
}
