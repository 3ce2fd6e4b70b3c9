/*
 * Registers twelve named constants on the enum base, with values ranging from 0 up to 1073741824.
 * The constructor produces each name with StringDecoder and pairs it with its value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FolderPermissionFlags extends Enum.SimpleEnum
{
	FolderPermissionFlags(final Class enumType, final Class underlyingType)
	{
		super(enumType, underlyingType);
		this.addConstant(StringDecoder.decode(new byte[] {}), 0L);
		// The values are not all single bits and some overlap, so several constants can match one
		// value: 215 equals 87 plus 128.
		this.addConstant(StringDecoder.decode(new byte[] {}), 983L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 215L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 87L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 175L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 47L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 15L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 3L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 5L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1024L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 2048L);
		this.addConstant(StringDecoder.decode(new byte[] {}), 1073741824L);
	}
}
