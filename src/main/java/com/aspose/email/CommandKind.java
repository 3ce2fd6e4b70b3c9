/*
 * Registers eleven named constants valued 0 through 10 in a simple, non-flag enumeration. The
 * constructor adds them one by one, and StringDecoder.decode produces each name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class CommandKind extends Enum.SimpleEnum {
	CommandKind(Class type, Class underlyingType) {
		super(type, underlyingType);
		// The values rise by one from 0, so each constant's value equals its position in this list
		// of calls.
		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 3L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 5L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 6L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 7L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 8L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 9L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 10L);
	}
}
