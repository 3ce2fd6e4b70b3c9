package com.aspose.email;

import com.aspose.email.system.Enum;

final class OrdinalEnum extends Enum.SimpleEnum
{
	/**
	 * Initializes a new instance of the <see cref="OrdinalEnum"/> class.
	 * 
	 * @param enumType
	 *           the enum type.
	 * @param baseType
	 *           the base type.
	 */
	OrdinalEnum (java.lang.Class<?> enumType, java.lang.Class<?> baseType)
	{
		super(enumType, baseType);
		addConstant(StringDecoder.decode(new byte[] {}), 0);
		addConstant(StringDecoder.decode(new byte[] {}), 1);
		addConstant(StringDecoder.decode(new byte[] {}), 2);
		addConstant(StringDecoder.decode(new byte[] {}), 3);		
		addConstant(StringDecoder.decode(new byte[] {}), 4);		
		addConstant(StringDecoder.decode(new byte[] {}), 5);
		addConstant(StringDecoder.decode(new byte[] {}), 6);
		addConstant(StringDecoder.decode(new byte[] {}), 7);
		addConstant(StringDecoder.decode(new byte[] {}), 8);
	}
}
