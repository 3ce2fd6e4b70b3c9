/*
 * Turns rows of interleaved 8-bit red, green and blue samples into opaque packed ARGB ints, one
 * per pixel, with no state kept between rows.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class Rgb24Decoder extends ColorConverterBase
{
	protected final int stride;

	public Rgb24Decoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		// Bytes per pixel; for example 24 gives 3 and 32 gives 4, so any bytes after the first
		// three are skipped.
		stride = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outPixel = 0; outPixel < count; outPixel++)
		{
			// Masking with 0xFF makes each signed byte unsigned before shifting, and alpha is
			// always 0xFF.
			dest[destIndex[0]++] = (0xFF000000 | ((samples[sampleOffset] & 0xFF) << 16) | ((samples[sampleOffset + 1] & 0xFF) << 8) | ((samples[sampleOffset + 2] & 0xFF)));
			sampleOffset += stride;
		}
	}
}
