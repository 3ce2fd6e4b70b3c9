/*
 * Registers three named bit-flag constants valued 1, 2 and 4, so they can be combined in one value
 * without overlap.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class AddressFlagEnum
extends Enum.SimpleEnum
{
	AddressFlagEnum(Class type, Class u)
	{
		super(type, u);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x2L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0x4L);
	}
}
