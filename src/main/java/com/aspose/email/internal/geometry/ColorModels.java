package com.aspose.email.internal.geometry;

import com.aspose.email.internal.jpeg.JfifHeader;

/**
 * The JFIF header a JPEG encoder writes for TIFF data of a photometric interpretation: JFIF
 * describes grayscale and YCbCr data only, so RGB (2) and separated (5) data get none.
 */
public final class ColorModels
{
	private ColorModels()
	{
	}

	public static JfifHeader fromPhotometric(int photometric)
	{
		switch (photometric)
		{
			case 2:
			case 5:
				return null;
			default:
				return new JfifHeader();
		}
	}
}
