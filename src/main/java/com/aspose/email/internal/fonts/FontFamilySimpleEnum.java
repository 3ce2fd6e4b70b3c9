/*
 * Enum metadata naming three generic font families with values 0 (Serif), 1 (SansSerif) and 2
 * (Monospace).
 */
package com.aspose.email.internal.fonts;

import com.aspose.email.system.Enum;

final class FontFamilySimpleEnum extends Enum.SimpleEnum {
	FontFamilySimpleEnum(Class enumType, Class valueType) {
		super(enumType, valueType);
		addConstant("Serif", 0L);
		addConstant("SansSerif", 1L);
		addConstant("Monospace", 2L);
	}
}
