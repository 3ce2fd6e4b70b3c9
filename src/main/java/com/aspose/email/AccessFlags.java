/*
 * Flagged enum with three constants valued 1, 2 and 3, where 3 is 1 and 2 combined; the names come
 * from StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class AccessFlags extends Enum.FlaggedEnum
{
	AccessFlags(Class enumType, Class baseType)
	{
		super(enumType, baseType);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
		addConstant(StringDecoder.decode(new byte[] {}), 2L);
		addConstant(StringDecoder.decode(new byte[] {}), 3L);
	}
}
