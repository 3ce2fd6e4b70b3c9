/*
 * Registers a plain enumeration of six consecutive values from -1 through 4. Of these, -1 is the
 * only negative value.
 */
package com.aspose.email;

final class SimpleStatusEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	SimpleStatusEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), -1L);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
	}
}
