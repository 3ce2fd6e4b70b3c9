/*
 * Registers a plain enumeration of three constants with the consecutive values 0, 1 and 2.
 */
package com.aspose.email;

final class SimpleMessageEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	SimpleMessageEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
