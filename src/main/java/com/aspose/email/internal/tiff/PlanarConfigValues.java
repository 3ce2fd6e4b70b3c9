/*
 * Defines the two PlanarConfig constants, Contiguous as 1 and Separate as 2, leaving 0 without a
 * name.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class PlanarConfigValues extends SimpleEnum
{
	PlanarConfigValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		addConstant("Contiguous", 1L);
		addConstant("Separate", 2L);
	}
}
