package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ToggleMode extends Enum$SimpleEnum {
	ToggleMode(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(beh.a(new byte[]{}), (long) 0);
		this.addConstant(beh.a(new byte[]{}), (long) 1);
	}
}
