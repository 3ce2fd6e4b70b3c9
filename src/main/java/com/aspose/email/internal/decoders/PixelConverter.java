/*
 * Decodes pixel data held in a RasterBuffer into the bitmap. convert validates size and format
 * first. It then returns without writing unless a palette flag is set or the formats match.
 * Matching formats go to the subclass's copyPixels; otherwise every pixel passes through
 * PixelWriter, which reads it with readSample and maps it with mapColor. Subclasses can override
 * readSample to change how many bytes make up one sample.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging2.ImageDecoder;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.system.exceptions.AccessViolationException;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

public abstract class PixelConverter extends ImageDecoder implements UnlockWriter
{
	@Override
	public void convert()
	{
		// Validation runs before the support check, so an oversized buffer or an invalid format
		// throws even when nothing would be written.
		validate(imageInfo);

		if (!isSupported())
		{
			return;
		}

		if (bitmapFormat() == formatCode())
		{
			copyPixels();
		}
		else
		{
			convertPixels();
		}
	}

	protected abstract void copyPixels();

	protected PixelConverter(BitmapImage bitmap, DecodeOptions options, RasterBuffer imageInfo)
	{
		super(bitmap, options);
		this.imageInfo = imageInfo;
	}

	protected RasterBuffer imageInfo;

	protected void convertPixels()
	{
		final BufferedImage image = image();
		final WritableRaster raster = raster();
		final ColorModel colorModel = image.getColorModel();
		// PixelWriter reuses this one scratch array for every pixel.
		final Object pixelData = newSampleArray(raster);

		final PixelStream pixelReader = newPixelReader(getColorTable());

		pixelReader.forEachPixel( new PixelWriter(this, raster, colorModel, pixelData));
	}

	protected int readSample(ByteSink stream)
	{
		return stream.next();
	}

	protected abstract int mapColor(int index);

	/**
	 * The bytes of the locked buffer (same as getColorTable).
	 */
	protected byte[] readPackedData()
	{
		return getColorTable();
	}

	protected byte[] getColorTable()
	{
		// The locked buffer's byte array serves as both the color table and the packed pixel
		// source.
		return (byte[])imageInfo.getPixelData().getHandle().getTarget();
	}

	private void validate(RasterBuffer imageInfo)
	{
		// 197634 and 1052676 are pixel format codes
		boolean hasColorTable = hasPaletteFlag(bandCount());
		// A palette buffer may not be taller or wider than the bitmap, and only format 197634 is
		// exempt from the width limit.
		if (hasColorTable && (
			imageInfo.getWidth() > bitmap.getWidth3() && bitmap.getPixelFormat() != 197634
				|| imageInfo.getHeight() > bitmap.getHeight2()))
		{
			throw new AccessViolationException();
		}
		if (formatCode() == 1052676
			&& bitmapFormat() != formatCode()
			&& hasPaletteFlag(bandCount()))
		{
			throw new ArgumentException("Parameter 'format' is not valid");
		}
	}

	private boolean isSupported()
	{
		return hasPaletteFlag(bandCount()) || bitmapFormat() == formatCode();
	}

}
