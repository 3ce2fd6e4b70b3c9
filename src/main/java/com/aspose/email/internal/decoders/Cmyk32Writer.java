/*
 * Writes each packed 32-bit sample as four two-byte values: the three low bytes are widened by
 * toBytes starting from the lowest, and the top byte is scaled.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;

public class Cmyk32Writer extends PackedImageWriter
{
	public Cmyk32Writer(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected void emitPixel(int sample, ByteSink stream)
	{
		byte a = (byte)(sample >>> 24);
		byte r = (byte)(sample >> 16);
		byte g = (byte)(sample >> 8);
		byte b = (byte)(sample >> 0);

		writeComponent(stream, b);
		writeComponent(stream, g);
		writeComponent(stream, r);

		// The top byte times 32 is written as the remainder, then the quotient, of division by
		// 255, e.g. 255 gives 8160, written as 0 and 32.
		int divident = (a & 255) << 5;
		stream.put((byte)(divident % 255));
		stream.put((byte)(divident / 255));
	}

	private void writeComponent(ByteSink stream, byte component)
	{
		for (byte b : toBytes(component))
		{
			stream.put(b);
		}
	}
}
