/*
 * Registers four named constants with the enum base, valued 0 through 3, for the given type and
 * value type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SortOrderEnum extends Enum.SimpleEnum
{
	SortOrderEnum(Class type, Class valueType)
	{
		super(type, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
	}
}
