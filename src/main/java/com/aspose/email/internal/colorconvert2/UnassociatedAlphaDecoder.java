/*
 * Turns 8-bit R, G, B, A samples with unassociated alpha into ARGB ints. Each color is scaled by
 * 255 over alpha and clamped to 255, and a zero alpha yields 0, fully transparent black.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class UnassociatedAlphaDecoder extends ColorConverterBase
{
	protected final int stride;

	public UnassociatedAlphaDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		stride = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			byte alpha8;
			if ((alpha8 = samples[sampleOffset + 3]) == 0)
			{
				dest[destIndex[0]++] = 0x00000000;
			}
			else
			{
				// Example: alpha 128 gives a multiplier of about 1.99, so red 100 becomes 199
				// after adding 0.5 and truncating.
				double multiplier = 255.0 / (alpha8 & 0xff);

				int red = (int)((samples[sampleOffset] & 0xff) * multiplier + 0.5);
				int green = (int)((samples[sampleOffset + 1] & 0xff) * multiplier + 0.5);
				int blue = (int)((samples[sampleOffset + 2] & 0xff) * multiplier + 0.5);

				if ((red > 255)) red = 255;
				if ((green > 255)) green = 255;
				if ((blue > 255)) blue = 255;

				dest[destIndex[0]++] = ((((alpha8) & 0xff) << 24)) | (red << 16) | (green << 8) | blue;
			}
			sampleOffset += stride;
		}
	}
}
