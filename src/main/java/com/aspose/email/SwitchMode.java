/*
 * A two-value simple enumeration with constants 0 and 1, whose names the constructor obtains from
 * StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SwitchMode extends Enum.SimpleEnum {
	SwitchMode(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
	}
}
