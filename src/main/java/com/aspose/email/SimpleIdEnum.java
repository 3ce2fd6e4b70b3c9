/*
 * Registers thirteen constants of a simple, non-flag enumeration, with each value from 0 to 12
 * used exactly once.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleIdEnum extends Enum.SimpleEnum
{
	SimpleIdEnum(Class type, Class baseType)
	{
		super(type, baseType);
		// Values are added in a fixed order that is not numeric, so any lookup that depends on
		// insertion order follows this sequence rather than sorted values.
		super.addConstant(StringDecoder.decode(new byte[]{}), 4L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 2L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 7L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 8L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 3L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 12L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 6L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 5L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 9L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 11L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 10L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		super.addConstant(StringDecoder.decode(new byte[]{}), 0L);
	}
}
