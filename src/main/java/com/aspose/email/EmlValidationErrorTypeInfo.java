/*
 * An enum descriptor that registers three constants with the values 0, 1 and 2, each named by a
 * string from StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EmlValidationErrorTypeInfo extends Enum.SimpleEnum {
	EmlValidationErrorTypeInfo(Class enumType, Class type) {
		super(enumType, type);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
