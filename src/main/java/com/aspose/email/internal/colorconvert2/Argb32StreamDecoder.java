/*
 * Builds ARGB ints from pixels read through a ChannelDecoder, which returns one pixel's channels
 * as bytes in R, G, B, A order and moves the sample offset forward itself. reset and accumulate
 * forward to the same reader, so any running state it keeps follows the row.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.colorconvert.ChannelDecoder;

class Argb32StreamDecoder extends ColorConverterBase
{
	private final ChannelDecoder reader;

	public Argb32StreamDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds, ChannelDecoder reader)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.reader = reader;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			// The one-element array carries the offset into read and back out, because the reader
			// decides how many bytes one pixel takes.
			int[] offset = { sampleOffset };
			byte[] argb8 = reader.read(samples, offset);
			sampleOffset = offset[0];

			int alpha = argb8[3] & 0xFF;
			int red = argb8[0] & 0xFF;
			int green = argb8[1] & 0xFF;
			int blue = argb8[2] & 0xFF;

			dest[destIndex[0]++] = (alpha << 24) | (red << 16) | (green << 8) | blue;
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
