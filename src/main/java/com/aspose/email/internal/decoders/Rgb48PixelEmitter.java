/*
 * Reads one 48-bit pixel stored as three 16-bit little-endian channels, blue first, and hands each
 * full channel value to the sink in a separate call.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelSink;
import com.aspose.email.internal.pixels.PixelPipeline;

class Rgb48PixelEmitter implements PixelPipeline.PixelEmitter
{
	final Rgb48Decoder owner;

	Rgb48PixelEmitter(Rgb48Decoder decoder)
	{
		this.owner = decoder;
	}

	@Override
	public void emit(PixelSink pixelSink, ByteSink source)
	{
		int b0 = source.readByte() & 0xFF;
		int b1 = source.readByte() & 0xFF;
		int g0 = source.readByte() & 0xFF;
		int g1 = source.readByte() & 0xFF;
		int r0 = source.readByte() & 0xFF;
		int r1 = source.readByte() & 0xFF;
		int b = b0 | b1 << 8;
		int g = g0 | g1 << 8;
		int r = r0 | r1 << 8;
		// There are three writes per source pixel, in red, green, blue order, and each value stays
		// in 0..65535 with no cut to eight bits; bytes 0xFF, 0xFF give 65535.
		pixelSink.writePixel(r);
		pixelSink.writePixel(g);
		pixelSink.writePixel(b);
	}
}
