/*
 * Decodes 24-bit pixels stored as blue, green, red bytes. copyPixels copies the raw bytes into the
 * image's byte buffer, in one arraycopy when the region is the full image and rows carry no stride
 * padding, and otherwise row by row at three bytes per pixel. readSample turns one pixel into an
 * opaque ARGB int. createCallback throws, so no per-pixel emitter is offered.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelPipeline;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class Rgb24Decoder extends FilteredRowDecoder
{

	public Rgb24Decoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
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
			System.arraycopy(srcData, 0, dstData, 0, dstData.length);
		}
		else
		{
			int dstStride = image.getWidth() * 3;
			int srcStride = width * 3;
			// Example: originX 4, originY 1 and image width 20 give dstStride 60 and dstOffset 12
			// + 60 = 72.
			int dstOffset = originX * 3 + originY * dstStride;
			int srcOffset = 0;
			for (int row = 0; row < height; row++)
			{
				System.arraycopy(srcData, srcOffset, dstData, dstOffset, srcStride);
				dstOffset += dstStride;
				// Each source row holds width*3 pixel bytes followed by stride padding bytes.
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
	protected int readSample(ByteSink source)
	{
		int b = source.readByte() & 0xFF;
		int g = source.readByte() & 0xFF;
		int r = source.readByte() & 0xFF;
		// Alpha is always 0xFF; e.g. the bytes 0x01, 0x02, 0x03 give 0xFF030201.
		int argb = 0xFF000000 | ((r & 0xFF) << 16);
		argb = argb | ((g & 0xFF) << 8);
		argb = argb | ((b & 0xFF) << 0);
		return argb;
	}
}
