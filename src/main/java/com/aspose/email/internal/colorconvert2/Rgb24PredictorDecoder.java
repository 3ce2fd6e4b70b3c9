/*
 * Undoes per-channel horizontal differencing: each sample is added to a running sum for its
 * channel, and that sum is the output color. The sums persist across calls, so convertRow and
 * accumulate must see pixels in order, and reset must run at the start of each row.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class Rgb24PredictorDecoder extends Rgb24Decoder
{
	/**
	 * Byte sums wrap modulo 256, so 250 plus a delta of 10 gives 4, which is the arithmetic the
	 * predictor needs.
	 */
	private byte redSum, greenSum, blueSum;

	public Rgb24PredictorDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outPixel = 0; outPixel < count; outPixel++)
		{
			redSum += samples[sampleOffset];
			greenSum += samples[sampleOffset + 1];
			blueSum += samples[sampleOffset + 2];
			dest[destIndex[0]++] = (0xFF000000 | (((redSum & 0xff) & 0xff) << 16) | (((greenSum & 0xff) & 0xff) << 8) | (((blueSum & 0xff) & 0xff)));
			sampleOffset += stride;
		}
	}

	/**
	 * Advances the running sums over pixels that produce no output, so a later convertRow
	 * continues from the right values.
	 */
	@Override
	protected void accumulate(byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outPixel = 0; outPixel < count; outPixel++)
		{
			redSum += samples[sampleOffset];
			greenSum += samples[sampleOffset + 1];
			blueSum += samples[sampleOffset + 2];
			sampleOffset += stride;
		}
	}

	@Override
	protected void reset()
	{
		redSum = 0;
		greenSum = 0;
		blueSum = 0;
	}
}
