/*
 * Registers a plain enumeration of seven constants that cover every value from 0 through 6.
 */
package com.aspose.email;

final class SimpleRecipientEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	SimpleRecipientEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 5L);
		addConstant(StringDecoder.decode(new byte[]{}), 6L);
		// Value 3 is registered last, after 6, so the registration order differs from numeric
		// order.
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
	}
}
