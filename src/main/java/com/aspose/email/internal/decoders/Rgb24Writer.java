/*
 * Produces 3-byte pixels. fillPixels copies a rectangle of rows straight from the image's byte
 * buffer into a caller array, and emitPixel writes a packed value's low three bytes to a sink,
 * lowest byte first.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class Rgb24Writer extends FilteredDecoder
{
	public Rgb24Writer(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected void fillPixels(byte[] pixels)
	{
		DataBufferByte buffer = (DataBufferByte)dataBuffer();
		byte[] bytes = buffer.getData();

		BufferedImage image = image();
		// The whole buffer is copied in one call only when the full image is requested and the
		// target rows have no padding.
		if (originX == 0 && originY == 0 && width == image.getWidth() && height == image.getHeight() && stride == 0)
		{
			System.arraycopy(bytes, 0, pixels, 0, bytes.length);
			return;
		}

		int srcScanLine = image.getWidth() * 3;
		int trgtScanLine = width * 3;

		// For example, originX 2, originY 1 and an image 10 pixels wide start the copy at 6 + 30 =
		// 36.
		int srcIndex = originX * 3 + originY * srcScanLine;
		int trgtIndex = 0;

		for (int n = 0; n < height; n++)
		{
			System.arraycopy(bytes, srcIndex, pixels, trgtIndex, trgtScanLine);

			srcIndex += srcScanLine;
			// Each target row is followed by stride padding bytes, which the copy leaves
			// untouched.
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
		byte red = (byte)(sample >> 16);
		byte green = (byte)(sample >> 8);
		stream.put((byte)sample);
		stream.put((green));
		stream.put((red));
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return bandValue;
	}
}
