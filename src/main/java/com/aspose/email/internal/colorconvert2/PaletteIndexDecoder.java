/*
 * Maps palette indices to colors. The indices are read through a ChannelDecoder, and the first
 * byte it returns for each pixel is the index. reset and accumulate pass straight to the reader,
 * so its state tracks skipped columns.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.colorconvert.ChannelDecoder;

class PaletteIndexDecoder extends ColorConverterBase
{
	private final int[] palette;
	private final ChannelDecoder reader;

	public PaletteIndexDecoder(int bitsPerColor, int width, int height, int[] palette, IntRectangle destBounds, ChannelDecoder reader)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.palette = palette;
		this.reader = reader;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int outCol = 0; outCol < count; outCol++)
		{
			// The offset goes in and comes back through the array, because the reader sets how
			// many bytes each pixel consumes.
			int[] offset = { sampleOffset };
			byte[] indices = reader.read(samples, offset);
			sampleOffset = offset[0];
			int index = indices[0] & 0xFF;
			// An index past the palette end gives 0 instead of failing, e.g. index 20 with a
			// 16-entry palette.
			dest[destIndex[0]++] = index < palette.length ? palette[index] : 0;
		}
	}

	@Override
	protected void reset()
	{
		reader.reset();
	}

	@Override
	protected void accumulate(byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		reader.accumulate(samples, sampleOffset, startSubIndex, count);
	}
}
