/*
 * Converts a region of a 4-bytes-per-pixel YCCK image buffer into the target array through the
 * image's own YccColorSpace. fillPixels does the conversion, and the row-callback,
 * decodeViaRaster, emitPixel and mapIndex overrides all throw.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorspace.YccColorSpace;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class YcckWriter extends FilteredDecoder
{
	public YcckWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
		// The cast requires the bitmap's color model to use a YccColorSpace; with any other color
		// space, construction fails with ClassCastException.
		colorSpace = (YccColorSpace)bitmap.getImage().getColorModel().getColorSpace();
	}

	private YccColorSpace colorSpace;

	@Override
	protected void fillPixels(byte[] pixels)
	{
		DataBufferByte buffer = (DataBufferByte)dataBuffer();
		byte[] bytes = buffer.getData();

		BufferedImage image = image();
		if (originX == 0 && originY == 0 && width == image.getWidth() && height == image.getHeight() && stride == 0)
		{
			// The pixel count is the buffer length divided by 4, since each pixel takes four
			// bytes.
			colorSpace.convertYccToRgbPixels(bytes, 0, pixels, 0, bytes.length / 4);
			return;
		}

		int srcScanLine = image.getWidth() << 2;
		int trgtScanLine = width << 2;

		int srcIndex = (originX << 2) + originY * srcScanLine;
		int trgtIndex = 0;

		for (int n = 0; n < height; n++)
		{
			// trgtScanLine / 4 equals width, the number of pixels in one region row.
			colorSpace.convertYccToRgbPixels(bytes, srcIndex, pixels, trgtIndex, trgtScanLine / 4);

			srcIndex += srcScanLine;
			// The target moves past this row's bytes plus stride padding bytes, while the source
			// moves down one full image row.
			trgtIndex += stride + trgtScanLine;
		}
	}

	@Override
	protected RowEmitter createCallback()
	{
		throw new InvalidOperationException("This method must not be called!");
	}

	@Override
	protected void decodeViaRaster(byte[] pixels)
	{
		throw new InvalidOperationException("Ycck locker can process only YCCK image");
	}

	@Override
	protected void emitPixel(int sample, ByteSink stream)
	{
		throw new InvalidOperationException("Ycck locker can process only YCCK image");
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		throw new InvalidOperationException("Ycck locker can process only YCCK image");
	}
}
