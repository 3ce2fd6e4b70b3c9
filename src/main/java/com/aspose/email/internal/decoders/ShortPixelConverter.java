/*
 * Abstract row decoder whose samples are 16 bits: readSample joins two bytes from the sink, and
 * the row callback stores one such value per call.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.imaging3.RasterBuffer;

abstract class ShortPixelConverter extends FilteredRowDecoder
{
	protected ShortPixelConverter(BitmapImage bitmap, DecodeOptions options, RasterBuffer imageInfo)
	{
		super(bitmap, options, imageInfo);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new ShortPixelWriterAdapter(this);
	}

	@Override
	protected int readSample(ByteSink stream)
	{
		byte b0 = stream.next();
		byte b1 = stream.next();
		int unsignedByte0 = b0 & 0xff;
		int unsignedByte1 = b1 & 0xff;

		// The first byte read is the low byte, so 0x34 then 0x12 give 0x1234; masking with 0xff
		// keeps bytes above 127 from sign-extending.
		return unsignedByte0 | (unsignedByte1 << 8);
	}
}
