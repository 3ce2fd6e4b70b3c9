/*
 * Registers seven named constants with the enum base, valued 0 through 6 in the order they are
 * added, for the given type and value type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class WeekdayEnum extends Enum.SimpleEnum
{
	WeekdayEnum(Class type, Class valueType)
	{
		super(type, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 5L);
		addConstant(StringDecoder.decode(new byte[]{}), 6L);
	}
}
