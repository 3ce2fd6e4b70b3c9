/*
 * A flag enumeration with three constants valued 0, 1 and 2, so the two non-zero values occupy
 * separate bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class OptionFlags extends Enum.FlaggedEnum {
	OptionFlags(Class type, Class underlyingType) {
		super(type, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
