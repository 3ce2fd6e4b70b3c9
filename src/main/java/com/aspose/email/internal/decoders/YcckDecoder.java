/*
 * Decodes four-byte-per-pixel data into the image's byte buffer, passing it through the image's
 * YccColorSpace during a bulk copy. The constructor takes that color space from the image's color
 * model. copyPixels then converts the whole buffer at once when the region is the full image with
 * no row padding, and otherwise converts one row at a time at four bytes per pixel.
 * createCallback, convertPixels and readSample all throw, so copyPixels is the only working path.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorspace.YccColorSpace;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelPipeline;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class YcckDecoder extends FilteredRowDecoder
{
	private YccColorSpace ycckColorSpace;

	public YcckDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
		// The image must already carry a YccColorSpace, or this cast throws ClassCastException.
		ycckColorSpace = (YccColorSpace)image.getImage().getColorModel().getColorSpace();
	}

	@Override
	protected void copyPixels()
	{
		byte[] srcData = readPackedData();
		DataBufferByte dest = (DataBufferByte)dataBuffer();
		byte[] dstData = dest.getData();
		BufferedImage image = image();
		if (originX == 0 && originY == 0 && width == image.getWidth() && height == image.getHeight() && stride == 0)
		{
			// The pixel count is the destination byte length divided by four bytes per pixel.
			ycckColorSpace.convertRgbToYccPixels(srcData, 0, dstData, 0, dstData.length / 4);
		}
		else
		{
			int dstStride = image.getWidth() << 2;
			int srcStride = width << 2;
			int dstOffset = (originX << 2) + originY * dstStride;
			int srcOffset = 0;
			for (int row = 0; row < height; row++)
			{
				// srcStride/4 equals width, so each call converts exactly one row of pixels; the
				// stride padding after the row is skipped below.
				ycckColorSpace.convertRgbToYccPixels(srcData, srcOffset, dstData, dstOffset, srcStride / 4);
				dstOffset += dstStride;
				srcOffset += stride + srcStride;
			}
		}
	}

	@Override
	protected PixelPipeline.PixelEmitter createCallback()
	{
		throw new InvalidOperationException("This method must not be called!");
	}

	@Override
	protected void convertPixels()
	{
		throw new InvalidOperationException("Ycck unlocker can process only YCCK image");
	}

	@Override
	protected int readSample(ByteSink source)
	{
		throw new InvalidOperationException("Ycck unlocker can process only YCCK image");
	}
}
