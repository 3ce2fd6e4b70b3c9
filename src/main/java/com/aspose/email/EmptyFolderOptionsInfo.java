/*
 * Registers three flag constants with the numeric values 0, 1 and 2, so each decoded name maps to
 * its value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class EmptyFolderOptionsInfo extends Enum.FlaggedEnum {
	EmptyFolderOptionsInfo(java.lang.Class Type, java.lang.Class UnderlyingType) {
		super(Type, UnderlyingType);

		this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
		this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
