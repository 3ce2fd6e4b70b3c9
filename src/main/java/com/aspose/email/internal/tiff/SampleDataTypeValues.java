/*
 * Defines the SampleDataType constants as codes 1 through 12, one for each name from Byte to
 * Double.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class SampleDataTypeValues extends SimpleEnum
{
	SampleDataTypeValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		// Unsigned and signed forms sit apart: Byte, Short and Long are 1, 3 and 4, while Sbyte,
		// Sshort and Slong are 6, 8 and 9.
		addConstant("Byte", 1L);
		addConstant("Ascii", 2L);
		addConstant("Short", 3L);
		addConstant("Long", 4L);
		addConstant("Rational", 5L);
		addConstant("Sbyte", 6L);
		addConstant("Undefined", 7L);
		addConstant("Sshort", 8L);
		addConstant("Slong", 9L);
		addConstant("Srational", 10L);
		addConstant("Float", 11L);
		addConstant("Double", 12L);
	}
}
