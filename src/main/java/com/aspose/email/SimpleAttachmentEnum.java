/*
 * Registers a plain, non-flag enumeration with five constants valued 0, 3, 4, 5 and 6. No
 * constants are defined for 1 or 2.
 */
package com.aspose.email;

final class SimpleAttachmentEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	SimpleAttachmentEnum(Class clazz, Class value)
	{
		super(clazz, value);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 5L);
		addConstant(StringDecoder.decode(new byte[]{}), 6L);
	}
}
