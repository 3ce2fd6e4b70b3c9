/*
 * Decodes horizontally differenced 8-bit RGBA samples into ARGB ints. Each channel keeps a running
 * byte sum, so each output pixel is the previous pixel plus that column's deltas, wrapping modulo
 * 256. reset zeros the four sums. accumulate applies the deltas of columns that produce no output,
 * so the sums are right when output starts part way along a row.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class Argb32PredictorDecoder extends Argb32Decoder
{
	/**
	 * The byte type makes each addition wrap: a sum of 0xFA plus a delta of 0x0A stores 0x04.
	 */
	private byte redSum, greenSum, blueSum, alphaSum;

	public Argb32PredictorDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			redSum += samples[sampleOffset];
			greenSum += samples[sampleOffset + 1];
			blueSum += samples[sampleOffset + 2];
			alphaSum += samples[sampleOffset + 3];
			dest[destIndex[0]++] = (((alphaSum & 0xff) & 0xff) << 24) | (((redSum & 0xff) & 0xff) << 16) | (((greenSum & 0xff) & 0xff) << 8) | (((blueSum & 0xff) & 0xff));
			sampleOffset += stride;
		}
	}

	@Override
	protected void reset()
	{
		redSum = 0;
		greenSum = 0;
		blueSum = 0;
		alphaSum = 0;
	}

	@Override
	protected void accumulate(byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			redSum += samples[sampleOffset];
			greenSum += samples[sampleOffset + 1];
			blueSum += samples[sampleOffset + 2];
			alphaSum += samples[sampleOffset + 3];
			sampleOffset += stride;
		}
	}
}
