/*
 * Decodes 32-bit pixels by copying raw bytes straight into the destination DataBufferByte, with
 * the bytes of each 4-byte group reordered on the way. copyPixels takes the packed source bytes
 * and makes one run when the decoded region is the whole image with no row padding. Otherwise it
 * copies row by row into the region that starts at originX, originY.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.pixels.PixelPipeline;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.DataBufferByte;

public class ArgbRotateDecoder extends Argb32Decoder
{

	public ArgbRotateDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
	}

	@Override
	protected void copyPixels()
	{
		byte[] srcData = readPackedData();
		DataBufferByte dest = (DataBufferByte)dataBuffer();
		byte[] dstData = dest.getData();
		// The single-run copy is used only when the source rows carry no
		// padding.
		if (stride == 0 && originX == 0 && originY == 0 && width == image().getWidth() && height == image().getHeight())
		{
			copyRotatedArgb(srcData, dstData, 0, 0, width * height);
		}
		else
		{
			// Offsets are in bytes, four per pixel; the destination row length follows the full
			// image width, not the decoded width.
			int dstStride = image().getWidth() << 2;
			int srcStride = width << 2;
			int dstOffset = (originX << 2) + originY * dstStride;
			int srcOffset = 0;
			for (int row = 0; row < height; row++)
			{
				copyRotatedArgb(srcData, dstData, srcOffset, dstOffset, width);
				dstOffset += dstStride;
				// stride is the count of extra padding bytes after each source row; e.g. width 3
				// and stride 2 advance the source by 14 bytes per row.
				srcOffset += stride + srcStride;
			}
		}
	}

	// moves the fourth byte of each 4-byte pixel to the front
	private void copyRotatedArgb(byte[] srcData, byte[] dstData, int srcOffset, int dstOffset, int length)
	{
		// length counts pixels, not bytes, and each pass moves four bytes, so source bytes X0 X1
		// X2 X3 land as X3 X0 X1 X2.
		for (int index = 0; index < length; index++)
		{
			dstData[dstOffset] = srcData[srcOffset + 3];
			dstData[dstOffset + 1] = srcData[srcOffset];
			dstData[dstOffset + 2] = srcData[srcOffset + 1];
			dstData[dstOffset + 3] = srcData[srcOffset + 2];
			srcOffset += 4;
			dstOffset += 4;
		}
	}

	@Override
	protected PixelPipeline.PixelEmitter createCallback()
	{
		// Unlike the parent, this class offers no emitter, and any call throws.
		throw new InvalidOperationException("This method must not be called!");
	}
}
