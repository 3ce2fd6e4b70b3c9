/*
 * Registers two named constants, with values 0 and 1, on a SimpleEnum.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class StatusCodeEnum extends Enum.SimpleEnum {
	StatusCodeEnum(Class enumType, Class underlyingType) {
		super(enumType, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1L);
	}
}
