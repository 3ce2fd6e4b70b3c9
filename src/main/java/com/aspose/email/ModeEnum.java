/*
 * Describes a non-flagged enum type by registering four named constants, with values 0 through 3,
 * with the base class.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Overridden for non-flagged enums</p>
*/
final class ModeEnum extends Enum.SimpleEnum
{
	ModeEnum(Class<?> type, Class<?> enumUnderlyingType)
	{
		super(type, enumUnderlyingType);
		addConstant(StringDecoder.decode(new byte[] {}), 0);
		addConstant(StringDecoder.decode(new byte[] {}), 1);
		addConstant(StringDecoder.decode(new byte[] {}), 2);
		addConstant(StringDecoder.decode(new byte[] {}), 3);
	}
}
