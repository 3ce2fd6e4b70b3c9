/*
 * Registers eight named constants for an enumeration type with the simple-enum base, with values
 * -1 and 0 through 6 and names built by StringDecoder.
 */
package com.aspose.email;

final class TransferEncodingEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	TransferEncodingEnum(Class enumType, Class baseType)
	{
		super(enumType, baseType);
		// Constants go in the order -1, 2, 3, 4, 0, 1, 5, 6 rather than by value.
		this.addConstant(StringDecoder.decode(new byte[] {  }), -1L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 2L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 3L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 4L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 1L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 5L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 6L);
	}
}
