/*
 * Defines the AlphaType constants Unspecified, Associated and Unassociated as 0, 1 and 2.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class AlphaTypeValues extends SimpleEnum
{
	AlphaTypeValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		addConstant("Unspecified", 0L);
		addConstant("Associated", 1L);
		addConstant("Unassociated", 2L);
	}
}
