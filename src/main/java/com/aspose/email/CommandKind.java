package com.aspose.email;

import com.aspose.email.system.Enum;

final class CommandKind extends Enum.SimpleEnum {
	CommandKind(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 1);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 2);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 3);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 4);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 5);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 6);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 7);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 8);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 9);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 10);
	}
}
