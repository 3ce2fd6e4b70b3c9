/*
 * Describes a flagged enum type by registering twelve named constants, with values 0 through 11,
 * with the base class. Names are decoded from byte arrays each time an instance is built, so every
 * new instance repeats the whole registration.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Overridden for flagged enums</p>
*/
final class FlagsEnum2 extends Enum.FlaggedEnum
{
	FlagsEnum2(Class type, Class fieldTypeClass)
	{
		super(type, fieldTypeClass);
		// Constants are added in ascending value order, and each name and value pair is handed
		// straight to the base class.
		addConstant(StringDecoder.decode(new byte[] {}), 0);
		addConstant(StringDecoder.decode(new byte[] {}), 1);
		addConstant(StringDecoder.decode(new byte[] {}), 2);
		addConstant(StringDecoder.decode(new byte[] {}), 3);
		addConstant(StringDecoder.decode(new byte[] {}), 4);
		addConstant(StringDecoder.decode(new byte[] {}), 5);
		addConstant(StringDecoder.decode(new byte[] {}), 6);
		addConstant(StringDecoder.decode(new byte[] {}), 7);
		addConstant(StringDecoder.decode(new byte[] {}), 8);
		addConstant(StringDecoder.decode(new byte[] {}), 9);
		addConstant(StringDecoder.decode(new byte[] {}), 10);
		addConstant(StringDecoder.decode(new byte[] {}), 11);
	}
}
