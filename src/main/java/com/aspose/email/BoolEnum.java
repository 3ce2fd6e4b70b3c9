/*
 * Defines a two-constant enum table that maps decoded names to the values 0 and 1.
 */
package com.aspose.email;

final class BoolEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	BoolEnum(Class enumType, Class baseType)
	{
		super(enumType, baseType);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 1L);
	}
}
