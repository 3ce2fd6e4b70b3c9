/*
 * Registers ten response code names with SimpleEnum, mapped to numeric values 0 through 8.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ResponseCodeEnum extends Enum.SimpleEnum 
{
	ResponseCodeEnum(java.lang.Class type, java.lang.Class underlyingType) 
	{
		super(type, underlyingType);
		// The first two names both map to 0, so two names share one value while the remaining
		// eight take 1 to 8 in order.
		addConstant(StringDecoder.decode(new byte[] {}), 0);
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
