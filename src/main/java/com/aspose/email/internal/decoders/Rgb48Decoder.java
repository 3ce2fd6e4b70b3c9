/*
 * Decodes 48-bit pixels that hold three 16-bit little-endian channels in blue, green, red order.
 * readSample turns each six-byte group into one opaque packed ARGB int. createCallback instead
 * supplies Rgb48PixelEmitter, which keeps the full 16-bit values.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelPipeline;
import com.aspose.email.internal.imagecodec.ImageCropper;

public class Rgb48Decoder extends FilteredRowDecoder
{

	public Rgb48Decoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
	}

	@Override
	protected PixelPipeline.PixelEmitter createCallback()
	{
		return new Rgb48PixelEmitter(this);
	}

	@Override
	protected int readSample(ByteSink source)
	{
		// The low byte of each channel comes first, so bytes 0x34, 0x12 form 0x1234.
		int b0 = source.readByte() & 0xFF;
		int b1 = source.readByte() & 0xFF;
		int g0 = source.readByte() & 0xFF;
		int g1 = source.readByte() & 0xFF;
		int r0 = source.readByte() & 0xFF;
		int r1 = source.readByte() & 0xFF;
		// each 16-bit little-endian channel is reduced to one byte
		int b = ImageCropper.toByteSample((b1 << 8) | b0) & 0xFF;
		// The & 0xFF keeps only the low eight bits, so each shifted channel stays in its own byte.
		int g = ImageCropper.toByteSample((g1 << 8) | g0) & 0xFF;
		int r = ImageCropper.toByteSample((r1 << 8) | r0) & 0xFF;
		// Alpha is fixed at 0xFF, so r=0x12, g=0x34, b=0x56 gives 0xFF123456.
		int argb = 0xFF000000 | (r << 16);
		argb = argb | (g << 8);
		argb = argb | (b << 0);
		return argb;
	}
}
