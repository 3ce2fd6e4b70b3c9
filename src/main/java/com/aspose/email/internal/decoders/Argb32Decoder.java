package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelPipeline;

public class Argb32Decoder extends FilteredRowDecoder
{

	public Argb32Decoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
	}

	@Override
	protected PixelPipeline.PixelEmitter createCallback()
	{
		return new Argb32PixelEmitter(this);
	}

	@Override
	protected int readSample(ByteSink source)
	{
		// Bytes arrive as blue, green, red, alpha, matching the emitter in Argb32PixelEmitter.
		int b = source.readByte() & 0xFF;
		int g = source.readByte() & 0xFF;
		int r = source.readByte() & 0xFF;
		int a = source.readByte() & 0xFF;
		// for this format code the alpha byte is ignored and the pixel is opaque
		if (formatCode() == 139273)
		{
			a = 0xFF;
		}

		// Packs the channels into a single int with alpha in the top byte.
		return a << 24 | r << 16 | g << 8 | b << 0;
	}
}
