/*
 * Registers seventeen constants with underlying values 0 through 16, in ascending order, on a
 * flagged enum built from the given enum type and underlying type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ImapStatusCodeEnum extends Enum.FlaggedEnum 
{
	/**
	 * Both classes go to the base constructor unchanged before any constant is added; each
	 * addConstant call pairs a name with its numeric value.
	 */
	ImapStatusCodeEnum(java.lang.Class type, java.lang.Class underlyingType) 
	{
		super(type, underlyingType);
		addConstant("", 0);
		addConstant("", 1);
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
		addConstant(StringDecoder.decode(new byte[] {}), 12);
		addConstant(StringDecoder.decode(new byte[] {}), 13);
		addConstant(StringDecoder.decode(new byte[] {}), 14);
		addConstant(StringDecoder.decode(new byte[] {}), 15);
		addConstant(StringDecoder.decode(new byte[] {}), 16);
	}
}
