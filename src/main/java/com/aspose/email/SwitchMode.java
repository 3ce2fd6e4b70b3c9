package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SwitchMode extends Enum$SimpleEnum {
	SwitchMode(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(beh.a(new byte[]{}), (long) 0);
		this.addConstant(beh.a(new byte[]{}), (long) 1);
	}
}
