/*
 * Packs up to four sample bytes per pixel into one int, most significant byte first. It ORs into
 * the destination, so bits already there are kept.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class PackedBitsToIntDecoder extends ColorConverterBase
{
	protected final int stride;

	protected PackedBitsToIntDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds);
		stride = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outPixel = 0; outPixel < count; outPixel++)
		{
			for (int s = 0; s < stride; s++)
			{
				// Byte s goes to bit 24 minus 8s. A stride of 3 fills the top three bytes and
				// leaves the low byte as it was.
				dest[destIndex[0]] |= ((samples[sampleOffset++] & 0xFF)) << (24 - (s * 8));
			}

			destIndex[0]++;
		}
	}
}
