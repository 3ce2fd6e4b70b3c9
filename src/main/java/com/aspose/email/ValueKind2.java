/*
 * Simple enum registering nine constants, valued 0 through 8 in ascending order, each named
 * through StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ValueKind2 extends Enum.SimpleEnum
{
	ValueKind2(Class value_type, Class enum_type)
	{
		// The value and enum types go to the base before any constant is added.
		super(value_type, enum_type);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
		addConstant(StringDecoder.decode(new byte[] {}), 2L);
		addConstant(StringDecoder.decode(new byte[] {}), 3L);
		addConstant(StringDecoder.decode(new byte[] {}), 4L);
		addConstant(StringDecoder.decode(new byte[] {}), 5L);
		addConstant(StringDecoder.decode(new byte[] {}), 6L);
		addConstant(StringDecoder.decode(new byte[] {}), 7L);
		addConstant(StringDecoder.decode(new byte[] {}), 8L);
	}
}
