/*
 * Unpacks interleaved 8-bit samples into packed ARGB ints, one destination int per column. Sample
 * bytes are read in R, G, B, A order, and the reader then advances by a byte stride taken from the
 * pixel bit count.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class Argb32Decoder extends ColorConverterBase
{
	protected final int stride;

	public Argb32Decoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		// Here bitsPerColor covers the whole pixel, so 32 gives a stride of 4; a larger value
		// skips the extra bytes after the four channels.
		stride = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			int alpha = samples[sampleOffset + 3] & 0xFF;
			int red = samples[sampleOffset] & 0xFF;
			int green = samples[sampleOffset + 1] & 0xFF;
			int blue = samples[sampleOffset + 2] & 0xFF;

			int argb = (alpha << 24) | (red << 16) | (green << 8) | blue;

			dest[destIndex[0]++] = argb;
			sampleOffset += stride;
		}
	}
}
