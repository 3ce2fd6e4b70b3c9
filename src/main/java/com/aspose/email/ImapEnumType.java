/*
 * Registers five named constants, with the values 0 through 4, on a simple enum descriptor built
 * for the given type and underlying type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ImapEnumType extends Enum.SimpleEnum
{	
	ImapEnumType(Class type, Class underlyingType)
	{
		super(type, underlyingType);

		this.addConstant(EncodedStrings.decode(new byte[] {}), 0L);
		this.addConstant(EncodedStrings.decode(new byte[] {}), 1L);
		this.addConstant(EncodedStrings.decode(new byte[] {}), 2L);
		this.addConstant(EncodedStrings.decode(new byte[] {}), 3L);
		this.addConstant(EncodedStrings.decode(new byte[] {}), 4L);
	}
}
