/*
 * Callback that PackedBitDecoder uses when originX is not a multiple of eight. It writes each
 * source byte as band 0 of the raster at the destination coordinates and does not use x or y.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;

import java.awt.image.WritableRaster;

class RasterSampleWriter implements PixelStream.PixelCallback
{
	final WritableRaster raster;
	final PackedBitDecoder owner;

	RasterSampleWriter(PackedBitDecoder decoder, WritableRaster raster)
	{
		this.owner = decoder;
		this.raster = raster;
	}

	@Override
	public void onPixel(int x, int y, int destX, int destY, ByteSink source)
	{
		byte sample = source.readByte();
		raster.setSample(destX, destY, 0, sample);
	}
}
