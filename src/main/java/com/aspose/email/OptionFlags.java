package com.aspose.email;

import com.aspose.email.system.Enum;

final class OptionFlags extends Enum.FlaggedEnum {
	OptionFlags(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 1);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 2);
	}
}
