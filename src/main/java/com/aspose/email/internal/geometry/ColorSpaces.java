package com.aspose.email.internal.geometry;

/**
 * JPEG colour spaces (the libjpeg numbering) and the one JPEG data in a TIFF strip has for each
 * TIFF photometric interpretation.
 */
public final class ColorSpaces
{
	public static final int UNKNOWN = 0;
	public static final int GRAYSCALE = 1;
	public static final int RGB = 2;
	public static final int YCBCR = 3;
	public static final int CMYK = 4;
	public static final int YCCK = 5;

	private ColorSpaces()
	{
	}

	/**
	 * 0 and 1 (white or black is zero) give grayscale, 2 RGB, 5 (separated) CMYK, 6 YCbCr.
	 */
	public static int forPhotometric(int photometric)
	{
		switch (photometric)
		{
			case 0:
			case 1:
				return GRAYSCALE;
			case 2:
				return RGB;
			case 5:
				return CMYK;
			case 6:
				return YCBCR;
			default:
				return UNKNOWN;
		}
	}
}
