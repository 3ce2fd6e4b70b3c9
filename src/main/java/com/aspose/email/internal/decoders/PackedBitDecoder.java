package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteArraySink;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;

import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;

/**
 * Provides an implementation of the Monochrome mode decoder.
 */
public class PackedBitDecoder extends PixelConverter
{
	/**
	 * The opaque black and white that mapColor returns for palette index 0 and any other index.
	 */
	private static final int BLACK_ARGB = ArgbColor.fromArgb(255, 0, 0, 0).toArgb();
	private static final int WHITE_ARGB = ArgbColor.fromArgb(255, 255, 255, 255).toArgb();
	/**
	 * Initializes a new instance with a destination image, the decode
	 * options and the buffer.
	 * 
	 * @param image
	 *            The target image to draw into.
	 * @param options
	 *            The decode options.
	 * @param buffer
	 *            The buffer to read data from.
	 */
	public PackedBitDecoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		super(image, options, buffer);
	}

	@Override
	protected void copyPixels()
	{
		byte[] packedData = readPackedData();
		// When the region starts on a byte boundary whole packed bytes can be copied row by row;
		// otherwise each pixel goes through the stream one sample at a time.
		if (originX % 8 == 0)
		{
			copyPackedRows(packedData);
		}
		else
		{
			WritableRaster raster = raster();
			ByteSink sink = newPixelData(packedData);
			PixelStream stream = new PixelStream(originX, originY, width, height, sink);
			stream.forEachPixel(new RasterSampleWriter(this, raster));
		}
	}

	private void copyPackedRows(byte[] packedData)
	{
		DataBufferByte dest = (DataBufferByte)dataBuffer();
		byte[] dstData = dest.getData();
		// Bytes per destination row with one bit per pixel, rounded up; a width of 10 gives 2
		// bytes.
		int dstStride = (int)Math.ceil(image().getWidth() / 8f);
		int srcStride = (int)Math.ceil(width / 8f);
		// Number of used bits in the last byte of a source row; 0 means every byte of the row is
		// full.
		int modulo = width % 8;
		// Only whole bytes are addressed, which is why this path needs originX to be a multiple of
		// 8.
		int dstOffset = originX / 8 + originY * dstStride;
		int srcOffset = 0;
		for (int y = 0; y < height; y++)
		{
			if (modulo == 0)
			{
				System.arraycopy(packedData, srcOffset, dstData, dstOffset, srcStride);
			}
			else
			{
				// the last byte of a row only keeps the bits that belong to the row
				System.arraycopy(packedData, srcOffset, dstData, dstOffset, srcStride - 1);
				// The mask keeps the high modulo bits, so modulo 3 gives 0xE0, and the unused low
				// bits are written as zero.
				dstData[dstOffset + srcStride - 1] = (byte)(packedData[srcOffset + srcStride - 1] & (255 << (8 - modulo) & 255));
			}
			dstOffset += dstStride;
			// Source rows are srcStride bytes of pixels followed by stride bytes of padding.
			srcOffset += stride + srcStride;
		}
	}

	@Override
	protected ByteSink newPixelData(byte[] buffer)
	{
		return new ByteArraySink(width, stride, buffer);
	}

	@Override
	protected int mapColor(int index)
	{
		return index == 0 ? BLACK_ARGB : WHITE_ARGB;
	}
}
