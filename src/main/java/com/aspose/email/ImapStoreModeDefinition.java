/*
 * Registers three named constants with the values 0, 1 and 2 for an enum type. These are the mode
 * numbers that ImapStoreCommand accepts.
 */
package com.aspose.email;

final class ImapStoreModeDefinition extends com.aspose.email.system.Enum.SimpleEnum
{
	ImapStoreModeDefinition(java.lang.Class enumType, java.lang.Class valueType)
	{
		super(enumType, valueType);
		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
