/*
 * Looks up each 16-bit little-endian sample in a table, two bytes per column, and writes out the
 * first entry of the selected row.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

class Table16Decoder extends ColorConverterBase
{
	private final int[][] table;

	public Table16Decoder(int bitsPerColor, int width, int height, int[][] table, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.table = table;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outCol = 0; outCol < count; outCol++)
		{
			// The bytes 0x34 then 0x12 form sample 0x1234, which selects the table row.
			int sample = samples[sampleOffset] & 0xFF;
			sample = sample | (samples[sampleOffset + 1] & 0xFF) << 8;
			int[] lut = table[sample & 0xFFFF];
			dest[destIndex[0]++] = lut[0];
			sampleOffset += 2;
		}
	}
}
