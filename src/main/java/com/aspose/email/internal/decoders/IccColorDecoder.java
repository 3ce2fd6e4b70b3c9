/*
 * Decodes four-channel byte data. The bulk path copies the bytes raw into the image's byte buffer,
 * while per-sample reads convert CMYK to opaque RGB through the shared CmykColorSpace. copyPixels
 * uses one arraycopy when the region is the full image with no row padding, and otherwise copies
 * row by row at four bytes per pixel. createCallback throws, so the per-pixel emitter path is not
 * available.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorspace.CmykColorSpace;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelPipeline;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class IccColorDecoder extends FilteredRowDecoder
{
	private ColorSpace colorSpace;

	public IccColorDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);

		colorSpace = CmykColorSpace.shared();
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
			// This path requires stride to be zero, because only then do the source rows sit back
			// to back exactly as the destination rows do.
			System.arraycopy(srcData, 0, dstData, 0, dstData.length);
		}
		else
		{
			int dstStride = image.getWidth() << 2;
			int srcStride = width << 2;
			int dstOffset = (originX << 2) + originY * dstStride;
			int srcOffset = 0;
			for (int row = 0; row < height; row++)
			{
				System.arraycopy(srcData, srcOffset, dstData, dstOffset, srcStride);
				dstOffset += dstStride;
				// Skips the stride padding bytes that follow each source row of width*4 bytes.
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
		// Each byte is scaled to the 0..1 range that toRGB takes; e.g. 255 becomes 1.0 and 0 stays
		// 0.0.
		float c = (source.readByte() & 0xFF) / 255f;
		float m = (source.readByte() & 0xFF) / 255f;
		float y = (source.readByte() & 0xFF) / 255f;
		float k = (source.readByte() & 0xFF) / 255f;
		float[] rgb = colorSpace.toRGB(new float[] { c, m, y, k });
		// The RGB results are scaled back to 0..255 and truncated by the int cast, and alpha is
		// set to 255.
		int argb = 0xFF000000 | (((int)(rgb[0] * 255)) << 16);
		argb = argb | (((int)(rgb[1] * 255)) << 8);
		argb = argb | ((int)(rgb[2] * 255));
		return argb;
	}
}
