/*
 * Copies a region of a 4-bytes-per-pixel image buffer unchanged into the target array. It uses one
 * bulk copy when the whole image is requested with no stride, and copies row by row otherwise.
 * emitPixel converts an RGB sample to four CMYK bytes through the shared CMYK ColorSpace, while
 * the row-callback override throws.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorspace.CmykColorSpace;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class CmykWriter extends FilteredDecoder
{
	public CmykWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	private ColorSpace colorSpace = CmykColorSpace.shared();

	@Override
	protected void fillPixels(byte[] pixels)
	{
		DataBufferByte buffer = (DataBufferByte)dataBuffer();
		byte[] bytes = buffer.getData();

		BufferedImage image = image();
		// The bulk copy also needs stride 0, because padding between output rows would shift every
		// row after the first.
		if (originX == 0 && originY == 0 && width == image.getWidth() && height == image.getHeight() && stride == 0)
		{
			System.arraycopy(bytes, 0, pixels, 0, bytes.length);
			return;
		}

		int srcScanLine = image.getWidth() << 2;
		int trgtScanLine = width << 2;

		// Region start in bytes at 4 per pixel: origin (1,2) in a 5-pixel-wide image gives 4 +
		// 2*20 = 44.
		int srcIndex = (originX << 2) + originY * srcScanLine;
		int trgtIndex = 0;

		for (int n = 0; n < height; n++)
		{
			System.arraycopy(bytes, srcIndex, pixels, trgtIndex, trgtScanLine);

			srcIndex += srcScanLine;
			trgtIndex += stride + trgtScanLine;
		}
	}

	@Override
	protected RowEmitter createCallback()
	{
		throw new InvalidOperationException("This method must not be called!");
	}

	@Override
	protected void emitPixel(int sample, ByteSink stream)
	{
		// fromRGB takes components scaled to 0..1 and returns components in that range, which are
		// multiplied by 255 and truncated back to bytes.
		float[] cMyKcolor = colorSpace.fromRGB(new float[] {
			((sample >> 16) & 255) / 255.0f, ((sample >> 8) & 255) / 255.0f, (sample & 255) / 255.0f });

		stream.put((byte)(cMyKcolor[0] * 255));
		stream.put((byte)(cMyKcolor[1] * 255));
		stream.put((byte)(cMyKcolor[2] * 255));
		stream.put((byte)(cMyKcolor[3] * 255));
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return bandValue;
	}
}
