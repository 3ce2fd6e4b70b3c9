/*
 * Registers four named constants valued 1, 2, 3 and 5; none has the value 4.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class RecipientTypeEnum
extends Enum.SimpleEnum
{
	RecipientTypeEnum(Class type, Class u)
	{
		super(type, u);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x01L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x02L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x03L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x05L);
	}
}
