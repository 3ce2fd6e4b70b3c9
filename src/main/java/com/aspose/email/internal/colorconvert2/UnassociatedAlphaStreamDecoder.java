/*
 * Converts RGBA pixels read through a ChannelDecoder into ARGB ints. Each color is scaled by
 * maxValue over alpha and clamped to 255, and a zero alpha byte gives transparent black. reset and
 * accumulate delegate to the reader.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.colorconvert.ChannelDecoder;

class UnassociatedAlphaStreamDecoder extends ColorConverterBase
{
	private final double maxValue;
	private final ChannelDecoder reader;

	public UnassociatedAlphaStreamDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds, ChannelDecoder reader)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.reader = reader;
		// maxValue is 2 to the power of the fourth channel's bit depth, minus 1: 255 for depth 8
		// and 65535 for depth 16.
		maxValue = (1 << (reader.getBitDepths()[3] & 0xFFFF)) - 1;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			int[] offset = { sampleOffset };
			byte[] rgba16 = reader.read(samples, offset);
			sampleOffset = offset[0];

			byte alpha8;
			if ((alpha8 = rgba16[3]) == 0)
			{
				dest[destIndex[0]++] = 0x00000000;
			}
			else
			{
				// With depth 8 and alpha 255 the multiplier is 1 and colors pass through
				// unchanged; a lower alpha scales colors up before the clamp.
				double multiplier = maxValue / (alpha8 & 0xff);

				int red = (int)((rgba16[0] & 0xff) * multiplier + 0.5);
				int green = (int)((rgba16[1] & 0xff) * multiplier + 0.5);
				int blue = (int)((rgba16[2] & 0xff) * multiplier + 0.5);

				if ((red > 255)) red = 255;
				if ((green > 255)) green = 255;
				if ((blue > 255)) blue = 255;
				if (((alpha8) & 0xff) > 255) alpha8 = (byte)0xff;

				dest[destIndex[0]++] = ((((alpha8) & 0xff) << 24)) | (red << 16) | (green << 8) | blue;
			}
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
