package com.aspose.email.internal.geometry;

import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.SampleModel;
import java.awt.Transparency;

/**
 * Java2D models of 8-bit RGBA pixels in R, G, B, A byte order with straight alpha.
 */
public final class PixelFormats
{
	private PixelFormats()
	{
	}

	public static ColorModel colorModel()
	{
		return new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), new int[] { 8, 8, 8, 8 }, true, false,
				Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
	}

	public static SampleModel sampleModel()
	{
		return new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE, 1, 1, 4, 4, new int[] { 0, 1, 2, 3 });
	}
}
