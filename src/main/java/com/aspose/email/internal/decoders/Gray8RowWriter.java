/*
 * Per-pixel callback that reads band 0 of the raster at the given column and row and hands the
 * sample to the owning ColorCubeQuantizer's emitPixel, which writes it to the sink.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream.PixelEmitter;

import java.awt.image.Raster;

class Gray8RowWriter implements PixelEmitter
{
	Gray8RowWriter(ColorCubeQuantizer owner, Raster raster)
	{
		this.owner = owner;
		this.raster = raster;
	}

	private final Raster raster;
	private final ColorCubeQuantizer owner;

	@Override
	public void writePixel(int imageWidth, int imageHeight, int column, int row, ByteSink stream)
	{
		int pixelColor = raster.getSample(column, row, 0);
		owner.emitPixel(pixelColor, stream);
	}
}
