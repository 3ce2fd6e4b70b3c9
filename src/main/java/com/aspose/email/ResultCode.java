/*
 * Registers twenty named result codes in a simple enumeration. StringDecoder.decode produces each
 * name, and each value is a fixed long.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ResultCode extends Enum.SimpleEnum {
	ResultCode(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		// The values are not consecutive: 12289, then a group from 14854 to 14870, then a block
		// from 32791 to 32824, and they are not added in ascending order.
		this.addConstant(StringDecoder.decode(new byte[]{}), 12289L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 14854L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 14865L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 14870L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32823L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32791L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32816L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32817L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32792L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32818L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32819L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32793L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32820L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32821L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32822L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 32824L);
		// 4294967293 to 4294967295 are 2^32 − 3 to 2^32 − 1. They are above the int range, which
		// is why the values are given as longs.
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967293L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967294L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4294967295L);
	}
}
