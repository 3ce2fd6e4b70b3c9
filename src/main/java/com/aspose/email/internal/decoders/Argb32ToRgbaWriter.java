/*
 * Copies a rectangle of 4-byte pixels from the image's byte buffer into a caller array, moving
 * each pixel's first byte to the end.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.DataBufferByte;

public class Argb32ToRgbaWriter extends Argb32Writer
{
	public Argb32ToRgbaWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected void fillPixels(byte[] pixels)
	{
		DataBufferByte buffer = (DataBufferByte)dataBuffer();
		byte[] bytes = buffer.getData();

		// As in the sibling writers, the contiguous copy is used only when the whole image is
		// requested and the target rows carry no padding.
		if (stride == 0 && originX == 0 && originY == 0 && width == image().getWidth() && height == image().getHeight())
		{
			convertAbgr(bytes, pixels, 0, 0, width * height);
			return;
		}

		// Shifting by two multiplies by the 4 bytes per pixel. A source row spans the full image
		// width, while a target row spans only the requested width.
		int srcScanLine = image().getWidth() << 2;
		int trgtScanLine = width << 2;

		// The copy starts at the rectangle's top-left corner. For example, originX 3, originY 2
		// and an image 100 pixels wide give 12 + 2 * 400 = 812.
		int srcIndex = (originX << 2) + originY * srcScanLine;
		int trgtIndex = 0;

		for (int n = 0; n < height; n++)
		{
			convertAbgr(bytes, pixels, srcIndex, trgtIndex, width);

			srcIndex += srcScanLine;
			// Each target row is followed by stride padding bytes, which this loop skips over and
			// never writes.
			trgtIndex += stride + trgtScanLine;
		}
	}

	/**
	 * Source bytes [a, r, g, b] become [r, g, b, a]. Each array needs pixelCount * 4 bytes from
	 * its start index.
	 */
	private void convertAbgr(byte[] argbData, byte[] rgbaData, int sourceIndex, int targetIndex, int pixelCount)
	{
		for (int n = 0; n < pixelCount; n++)
		{
			byte a = argbData[sourceIndex + 0];
			byte r = argbData[sourceIndex + 1];
			byte g = argbData[sourceIndex + 2];
			byte b = argbData[sourceIndex + 3];

			rgbaData[targetIndex + 0] = r;
			rgbaData[targetIndex + 1] = g;
			rgbaData[targetIndex + 2] = b;
			rgbaData[targetIndex + 3] = a;

			sourceIndex += 4;
			targetIndex += 4;
		}
	}

	@Override
	protected RowEmitter createCallback()
	{
		throw new InvalidOperationException("This method must not be called!");
	}
}
