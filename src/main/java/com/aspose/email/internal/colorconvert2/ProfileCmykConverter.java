/*
 * Converts rows of 8-bit CMYK pixels into opaque packed ARGB ints through a cached ICC chain
 * running from the RSWOP CMYK profile to sRGB. The constructor builds the chain once. convertRow
 * then reads four bytes per pixel and appends results at colorIndex[0].
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.icc.CachedTransform;
import com.aspose.email.internal.icc.ColorTransformChain;

// Converts image from CMYK colorspace to RGB colorspace using color profile.
class ProfileCmykConverter extends ColorConverterBase
{
	protected ColorTransformChain transform;

	protected ProfileCmykConverter(int bitsPerColor, int width, int height, IntRectangle source, byte[] imageProfile)
	{
		super(bitsPerColor, width, height, source);
		this.transform = new CachedTransform();
		// Profile order sets direction: the CMYK source is added first, then the sRGB destination.
		this.transform.addProfile(IccProfiles.loadRswopProfile().toStream());
		this.transform.addProfile(IccProfiles.loadSRgbProfile().toStream());
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for(int k = 0; k < count; k++)
		{
			// Each byte is scaled to 0..1, e.g. 0x80 gives 128/255 ≈ 0.502.
			double c = (bytes[offset++] & 0xff) / 255d;
			double m = (bytes[offset++] & 0xff) / 255d;
			double y = (bytes[offset++] & 0xff) / 255d;
			double _k = (bytes[offset++] & 0xff) / 255d;

			double[] input = new double[]{c, m, y, _k,};
			double[] output = new double[3];
			this.transform.transform(input, output);
			// The cast truncates, e.g. 0.5 * 255 = 127.5 becomes 127.
			byte r = (byte)(output[0] * 255);
			byte g = (byte)(output[1] * 255);
			byte b = (byte)(output[2] * 255);
			// Alpha is always 0xff, and colorIndex[0] advances so the caller sees the next free
			// slot.
			colors[colorIndex[0]++] = ((0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
		}
	}
}
