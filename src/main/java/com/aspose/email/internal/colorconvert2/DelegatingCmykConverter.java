/*
 * Converts CMYK to opaque ARGB while a ChannelDecoder reads the channel values and holds any
 * running state. The base class's reset and accumulate calls are forwarded to it, so the decoder
 * sees every row start and every skipped pixel in stream order.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.colorconvert.ChannelDecoder;
import com.aspose.email.internal.geometry.IntRectangle;

// <summary>
// Converts image from CMYK colorspace to RGB colorspace.
// Decoding of the CMYK values is delegated to a given decoder.
// </summary>
class DelegatingCmykConverter extends ColorConverterBase
{
	private final ChannelDecoder decoder;

	public DelegatingCmykConverter(int bitsPerColor, int width, int height, final IntRectangle source, final ChannelDecoder decoder)
	{
		super(bitsPerColor, width, height, source.copy());

		this.decoder = decoder;
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for (int i = 0; i < count; i++)
		{
			// The decoder advances the offset itself through this one-element array, so it sets
			// the pixel stride and bitsPerColor plays no part here.
			int[] tmp = new int[]{offset};
			byte[] converted = this.decoder.convert(bytes, tmp);
			offset = tmp[0];

			// The first four decoded bytes are taken as C, M, Y and K.
			byte c = converted[0];
			byte m = converted[1];
			byte y = converted[2];
			byte k = converted[3];

			// Same formula as CmykToArgbConverter; e.g. Y=0, K=255 gives b=0, and Y=K=0 gives 255.
			byte b = (byte)(255 * (1 - ((y & 0xff) / 255.0)) * (1 - ((k & 0xff) / 255.0)));
			byte g = (byte)(255 * (1 - ((m & 0xff) / 255.0)) * (1 - ((k & 0xff) / 255.0)));
			byte r = (byte)(255 * (1 - ((c & 0xff) / 255.0)) * (1 - ((k & 0xff) / 255.0)));
			colors[colorIndex[0]++] = ((0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
		}
	}

	@Override
	protected void reset()
	{
		this.decoder.reset();
	}

	@Override
	protected void accumulate(byte[] bytes, int offset, int bitOffset, int count)
	{
		this.decoder.accumulate(bytes, offset, bitOffset, count);
	}
}
