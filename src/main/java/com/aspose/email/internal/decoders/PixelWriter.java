package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream.PixelEmitter;

import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

/**
 * Per-pixel callback for PixelConverter: it reads a sample with the owner's readSample, maps it to
 * a color with mapColor, and stores it in the raster at the given column and row through the color
 * model.
 */
class PixelWriter implements PixelEmitter
{
	PixelWriter(PixelConverter owner, WritableRaster raster, ColorModel colorModel, Object pixelData)
	{
		this.owner = owner;
		this.raster = raster;
		this.colorModel = colorModel;
		this.pixelData = pixelData;
	}

	private final PixelConverter owner;
	private final WritableRaster raster;
	private final ColorModel colorModel;
	private final Object pixelData;

	@Override
	public void writePixel(int imageWidth, int imageHeight, int column, int row, ByteSink stream)
	{
		int mappedColor = owner.mapColor(owner.readSample(stream));
		// getDataElements fills the shared pixelData array, so the same array is rewritten on each
		// call.
		raster.setDataElements(column, row, colorModel.getDataElements(mappedColor, pixelData));
	}
}
