/*
 * Splits each 32-bit pixel int into four bytes in alpha, red, green, blue order, so the output
 * array needs four bytes per input pixel.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg.PixelPacker;
import com.aspose.email.internal.raster.RawPixelSink;

class ArgbPixelPacker extends PixelPacker
{
	public ArgbPixelPacker(final RawPixelSink sink, final PixelFormat format)
	{
		this.sink = sink;
		this.format = format;
	}

	@Override
	protected void pack(final int[] input, final byte[] output)
	{
		byte a;
		byte r;
		byte g;
		byte b;
		int pos = 0;
		for (int i = 0; i < input.length; i++)
		{
			// For 0x80FF1020 the bytes are 0x80, 0xFF, 0x10, 0x20; each cast keeps only the low
			// eight bits of the shifted value.
			a = (byte)(input[i] >>> 24);
			r = (byte)(input[i] >> 16);
			g = (byte)(input[i] >> 8);
			b = (byte)(input[i]);
			output[pos++] = a;
			output[pos++] = r;
			output[pos++] = g;
			output[pos++] = b;
		}
	}
}
