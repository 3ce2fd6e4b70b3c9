/*
 * Defines the ResolutionUnit constants None, Inch and Centimeter as 1, 2 and 3, leaving 0 without
 * a name.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class ResolutionUnitValues extends SimpleEnum
{
	ResolutionUnitValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		addConstant("None", 1L);
		addConstant("Inch", 2L);
		addConstant("Centimeter", 3L);
	}
}
