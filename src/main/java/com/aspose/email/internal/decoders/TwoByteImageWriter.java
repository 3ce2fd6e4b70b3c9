/*
 * Abstract writer that emits each pixel as a 16-bit value, low byte first. Subclasses supply
 * mapIndex to turn a band value into that form, and TwoByteWriterAdapter calls emitPixel once per
 * sample.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;

public abstract class TwoByteImageWriter extends FilteredDecoder
{
	protected TwoByteImageWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new TwoByteWriterAdapter(this);
	}

	@Override
	protected void emitPixel(int pixel, ByteSink stream)
	{
		byte b0 = (byte)pixel;
		byte b1 = (byte)(pixel >> 8);

		stream.put(b0);
		stream.put(b1);
	}

	@Override
	protected abstract int mapIndex(int bandValue);
}
