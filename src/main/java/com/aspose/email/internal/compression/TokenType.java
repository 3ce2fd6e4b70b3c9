/*
 * Registers three token kinds, Literal, Reference and End, with values 0, 1 and 2.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.system.Enum;

final class TokenType extends Enum.SimpleEnum {
	TokenType(Class enumClass, Class lDate) {
		super(enumClass, lDate);		
		addConstant("Literal", 0L);
		addConstant("Reference", 1L);
		addConstant("End", 2L);
	}
}
