package com.aspose.email;

/**
* Registers the named constants of the enum.
*/
final class ExchangeSignedSimpleEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	/**
	* Initializes a new instance of the class.
	* 
	* @param type The type.
	* @param valueType The value type.
	*/
	ExchangeSignedSimpleEnum(Class type, Class valueType)
	{
		super(type, valueType);
	
		addConstant(EncodedStrings.decode(new byte[]{}), -1L);
		addConstant(EncodedStrings.decode(new byte[]{}), 0L);
		addConstant(EncodedStrings.decode(new byte[]{}), 1L);
		addConstant(EncodedStrings.decode(new byte[]{}), 2L);
		addConstant(EncodedStrings.decode(new byte[]{}), 3L);
		addConstant(EncodedStrings.decode(new byte[]{}), 4L);
	   
	}
}
