/*
 * Writes packed 32-bit pixel values to a byte sink, four bytes per pixel, lowest byte first, and
 * leaves index values unchanged.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;

public class Argb32Writer extends FilteredDecoder
{
	public Argb32Writer(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new Argb32WriterAdapter(this);
	}

	@Override
	protected void emitPixel(int sample, ByteSink stream)
	{
		// The byte casts keep only the low eight bits, so no masking is needed. For example,
		// 0x80FF4010 is written as 0x10, 0x40, 0xFF, 0x80.
		int alpha = (sample >>> 24);
		int red = (sample >> 16);
		int green = (sample >> 8);
		stream.put((byte)sample);
		stream.put((byte)(green));
		stream.put((byte)(red));
		stream.put((byte)(alpha));
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return bandValue;
	}
}
