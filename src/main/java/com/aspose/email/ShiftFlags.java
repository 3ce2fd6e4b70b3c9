package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines flag values, each a two-bit mask.
 */
final class ShiftFlags extends Enum.FlaggedEnum
{
	/**
	 * Initializes a new instance of the class. 
	 * 
	 * @param typeOfEnum - The enum type.
	 * @param typeOfInt - The underlying value type.
	 */
	ShiftFlags(Class typeOfEnum, Class typeOfInt)
	{
		super(typeOfEnum, typeOfInt);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 12L);
		addConstant(StringDecoder.decode(new byte[]{}), 48L);
		addConstant(StringDecoder.decode(new byte[]{}), 192L);
		addConstant(StringDecoder.decode(new byte[]{}), 768L);
		addConstant(StringDecoder.decode(new byte[]{}), 3072L);
		addConstant(StringDecoder.decode(new byte[]{}), 12288L);
	}
}
