/*
 * Registers a single constant with value 0 under a decoded name when the enum wrapper is
 * constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class PropertyFlagEnum extends Enum.SimpleEnum
{
	PropertyFlagEnum(Class enumType, Class instanceType)
	{
		super(enumType, instanceType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
	}
}
