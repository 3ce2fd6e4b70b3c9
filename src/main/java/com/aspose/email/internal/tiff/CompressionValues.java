/*
 * Maps each Compression constant name to its numeric code, after passing the type and underlying
 * type on to SimpleEnum.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class CompressionValues extends SimpleEnum
{
	CompressionValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		// Codes start at 1, not 0, and are not added in numeric order: AdobeDeflate is 8 yet comes
		// after Deflate at 32946, so no code here can rely on the list being sorted.
		addConstant("None", 1L);
		addConstant("CcittRle", 2L);
		addConstant("CcittFax3", 3L);
		addConstant("CcittFax4", 4L);
		addConstant("Lzw", 5L);
		addConstant("Ojpeg", 6L);
		addConstant("Jpeg", 7L);
		addConstant("Next", 32766L);
		addConstant("CcittRleW", 32771L);
		addConstant("Packbits", 32773L);
		addConstant("Thunderscan", 32809L);
		addConstant("It8Ctpad", 32895L);
		addConstant("It8Lw", 32896L);
		addConstant("It8Mp", 32897L);
		addConstant("It8Bl", 32898L);
		addConstant("PixarFilm", 32908L);
		addConstant("PixarLog", 32909L);
		addConstant("Deflate", 32946L);
		addConstant("AdobeDeflate", 8L);
		addConstant("Dcs", 32947L);
		addConstant("Jbig", 34661L);
		addConstant("Sgilog", 34676L);
		addConstant("Sgilog24", 34677L);
		addConstant("Jp2000", 34712L);
	}
}
