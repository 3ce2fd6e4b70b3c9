/*
 * Decodes pixels through a ChannelDecoder, which reads one pixel per call and returns its three
 * 8-bit channels, then packs them as opaque ARGB. Reset and accumulate go straight to the decoder,
 * so any running state lives there rather than in this class.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.colorconvert.ChannelDecoder;

class RgbStreamDecoder extends ColorConverterBase
{
	private final ChannelDecoder reader;

	public RgbStreamDecoder(int bitsPerColor, int width, int height, IntRectangle destBounds, ChannelDecoder reader)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.reader = reader;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int col = 0; col < count; col++)
		{
			// The decoder advances the offset inside this one-element array, so pixels of varying
			// byte size are handled, and the new position is copied back for the next pixel.
			int[] offset = { sampleOffset };
			byte[] rgb8 = reader.read(samples, offset);
			sampleOffset = offset[0];

			dest[destIndex[0]++] = (0xFF000000 | ((rgb8[0] & 0xFF) << 16) | ((rgb8[1] & 0xFF) << 8) | ((rgb8[2] & 0xFF)));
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
