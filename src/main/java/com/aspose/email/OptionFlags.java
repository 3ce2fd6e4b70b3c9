package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class OptionFlags extends Enum$FlaggedEnum {
	OptionFlags(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(beh.a(new byte[]{}), (long) 0);
		this.addConstant(beh.a(new byte[]{}), (long) 1);
		this.addConstant(beh.a(new byte[]{}), (long) 2);
	}
}
