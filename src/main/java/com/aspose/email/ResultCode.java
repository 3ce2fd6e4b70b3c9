package com.aspose.email;

import com.aspose.email.system.Enum;

final class ResultCode extends Enum.SimpleEnum {
	ResultCode(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 0);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 12289);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 14854);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 14865);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 14870);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32823);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32791);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32816);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32817);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32792);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32818);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32819);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32793);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32820);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32821);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32822);
		this.addConstant(StringDecoder.decode(new byte[]{}), (long) 32824);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967293L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967294L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967295L);
	}
}
