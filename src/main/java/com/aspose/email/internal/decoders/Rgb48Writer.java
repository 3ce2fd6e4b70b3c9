/*
 * Writes 48-bit pixels: emitPixel widens the three low bytes of a sample to two bytes each with
 * toBytes, lowest first. Rgb48WriterAdapter handles the row path by writing three 16-bit samples
 * in reverse order.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;

public class Rgb48Writer extends ByteImageWriter
{
	public Rgb48Writer(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new Rgb48WriterAdapter(this);
	}

	@Override
	protected void emitPixel(int sample, ByteSink stream)
	{
		byte red = (byte)(sample >> 16);
		byte green = (byte)(sample >> 8);
		byte[] components;
		for (byte b : components = toBytes((byte)sample))
		{
			stream.put(b);
		}
		for (byte b : components = toBytes(green))
		{
			stream.put(b);
		}
		for (byte b : components = toBytes(red))
		{
			stream.put(b);
		}
	}
}
