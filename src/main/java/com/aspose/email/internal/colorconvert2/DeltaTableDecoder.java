/*
 * Decodes 16-bit little-endian differences into colors. A running sum adds each sample, and its
 * low 16 bits index the table. accumulate moves the sum past columns that produce no output, and
 * reset zeros it.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class DeltaTableDecoder extends ColorConverterBase
{
	private final int[] table;
	private int sum;

	public DeltaTableDecoder(int bitsPerColor, int width, int height, int[] table, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.table = table;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outCol = 0; outCol < count; outCol++)
		{
			int sample = samples[sampleOffset] & 0xFF;
			sample = sample | (samples[sampleOffset + 1] & 0xFF) << 8;
			// Masking before the add keeps the sum to at most 17 bits; 0xFFFF plus 2 gives
			// 0x10001, which then indexes entry 0x0001.
			sum = (sum & 0xffff) + sample;

			dest[destIndex[0]++] = table[sum & 0xffff];
			sampleOffset += 2;
		}
	}

	@Override
	protected void reset()
	{
		sum = 0;
	}

	@Override
	protected void accumulate(byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outCol = 0; outCol < count; outCol++)
		{
			int sample = samples[sampleOffset] & 0xFF;
			sample = sample | (samples[sampleOffset + 1] & 0xFF) << 8;
			sum = (sum & 0xffff) + sample;

			sampleOffset += 2;
		}
	}
}
