/*
 * Produces 1-bit-per-pixel data for a rectangular region. fillPixels copies packed bytes straight
 * from the image buffer when the region starts on a byte boundary, and otherwise feeds raster
 * samples pixel by pixel through a PixelStream. mapIndex turns a packed RGB value into 0 or 1 from
 * its mean brightness and a dark-channel test.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PackedByteSink;
import com.aspose.email.internal.pixels.PixelStream;

import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;

public class BitonalWriter extends FormatDecoder
{
	private final double redWeight = 0.212655;
	private final double greenWeight = 0.715158;
	private final double blueWeight = 0.072187;

	public BitonalWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected void fillPixels(byte[] pixels)
	{
		// A column divisible by 8 starts at the first bit of a byte, so whole bytes can be copied
		// without shifting.
		if (originX % 8 == 0)
		{
			copyBytes(pixels, originX, originY, width, height);

			return;
		}

		final WritableRaster raster = raster();
		final PixelStream pixelReader = newPixelReader(pixels);

		pixelReader.forEachPixel(new BitonalRowWriter(this, raster));
	}

	private void copyBytes(byte[] pixels, int x, int y, int width, int height)
	{
		DataBufferByte buffer = (DataBufferByte)dataBuffer();
		byte[] bytes = buffer.getData();
		// Bytes per source row, rounded up: a 13-pixel-wide image uses 2.
		int nStride = (int)Math.ceil(image().getWidth() / 8.0f);

		int copySize = (int)Math.ceil((width / 8.0f));
		int tailBits = width % 8;

		int srcIndex = x / 8 + (y * nStride);
		int trgtIndex = 0;

		for (int n = 0; n < height; n++)
		{
			if (tailBits == 0)
			{
				System.arraycopy(bytes, srcIndex, pixels, trgtIndex, copySize);
			}
			else
			{
				// Copy all but the last byte of the row
				System.arraycopy(bytes, srcIndex, pixels, trgtIndex, copySize - 1);

				// Keeps only the top tailBits bits of the last byte, e.g. width 13 gives tailBits
				// 5 and mask 0xF8, which clears the bits beyond the region.
				int fittingBits = 255 << (8 - tailBits);
				pixels[trgtIndex + copySize - 1] = (byte)(bytes[srcIndex + copySize - 1] & (fittingBits & 255));
			}

			srcIndex += nStride;
			trgtIndex += stride + copySize;
		}
	}

	@Override
	protected ByteSink newPixelData(byte[] buffer)
	{
		return new PackedByteSink(width, stride, buffer);
	}

	@Override
	protected void emitPixel(int pixel, ByteSink d)
	{
		d.put((byte)pixel);
	}

	private boolean isPassthrough(int red, int green, int blue)
	{
		// True when one channel is below 176, another below 128 and the third below 96, in any of
		// the six ways to assign them.
		if ((red < 176 && green < 128 && blue < 96) ||
			(red < 176 && green < 96 && blue < 128) ||
			(blue < 176 && green < 128 && red < 96) ||
			(blue < 176 && green < 96 && red < 128) ||
			(green < 176 && red < 128 && blue < 96) ||
			(green < 176 && red < 96 && blue < 128))
		{
			return true;
		}

		return false;
	}

	private float average(int red, int green, int blue)
	{
		return (red + green + blue) / 3.0f;
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		int red = (bandValue >> 16) & 255;
		int green = (bandValue >> 8) & 255;
		int blue = bandValue & 255;

		// The result is 1 only if the mean exceeds 127 and the channel test fails, e.g.
		// (200,200,200) has mean 200 and no channel below 176, so it gives 1.
		boolean isBacklit = average(red, green, blue) > 127.0f;
		boolean bitmap = isBacklit && !isPassthrough(red, green, blue);

		return bitmap ? 1 : 0;
	}
}
