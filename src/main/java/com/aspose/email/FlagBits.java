package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines single-bit flag values.
 */
final class FlagBits extends Enum.FlaggedEnum
{
	/**
	 * Initializes a new instance of the class. 
	 * 
	 * @param typeOfEnum - The enum type.
	 * @param typeOfInt - The underlying value type.
	 */
	FlagBits(Class typeOfEnum, Class typeOfInt)
	{

		super(typeOfEnum, typeOfInt);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 8L);
		addConstant(StringDecoder.decode(new byte[]{}), 16L);
		addConstant(StringDecoder.decode(new byte[]{}), 32L);
		addConstant(StringDecoder.decode(new byte[]{}), 64L);
	}
}
