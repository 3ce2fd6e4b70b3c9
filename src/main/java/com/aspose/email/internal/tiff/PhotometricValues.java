/*
 * Maps Photometric names to codes, from MinIsWhite at 0 through Logluv at 32845.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class PhotometricValues extends SimpleEnum
{
	PhotometricValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		// Undefined uses -1, outside the other codes, and 7 is skipped between Ycbcr and Cielab.
		addConstant("Undefined", -1L);
		addConstant("MinIsWhite", 0L);
		addConstant("MinIsBlack", 1L);
		addConstant("Rgb", 2L);
		addConstant("Palette", 3L);
		addConstant("Mask", 4L);
		addConstant("Separated", 5L);
		addConstant("Ycbcr", 6L);
		addConstant("Cielab", 8L);
		addConstant("Icclab", 9L);
		addConstant("Itulab", 10L);
		addConstant("Logl", 32844L);
		addConstant("Logluv", 32845L);
	}
}
