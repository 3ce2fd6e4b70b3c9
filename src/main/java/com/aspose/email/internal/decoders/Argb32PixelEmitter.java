/*
 * Reads one 32-bit pixel stored as blue, green, red, alpha bytes and writes it to the sink as one
 * packed ARGB int.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelSink;
import com.aspose.email.internal.pixels.PixelPipeline;

class Argb32PixelEmitter implements PixelPipeline.PixelEmitter
{
	final Argb32Decoder owner;

	Argb32PixelEmitter(Argb32Decoder decoder)
	{
		this.owner = decoder;
	}

	@Override
	public void emit(PixelSink dest, ByteSink source)
	{
		int b = source.readByte() & 0xFF;
		int g = source.readByte() & 0xFF;
		int r = source.readByte() & 0xFF;
		int a = source.readByte() & 0xFF;
		// The alpha is kept as read, so bytes 0x10, 0x20, 0x30, 0x80 pack to 0x80302010.
		int argb = a << 24 | r << 16 | g << 8 | b;
		dest.writePixel(argb);
	}
}
