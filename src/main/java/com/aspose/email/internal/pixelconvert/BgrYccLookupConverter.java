/*
 * Converts rows of four-byte source pixels into three output bytes each, using a 2048-entry table
 * of 16.16 fixed-point products that the constructor fills once. convertRow reads three bytes per
 * pixel and skips the fourth. Each output byte is the sum of three table entries, one per source
 * byte, shifted right by 16, so no multiplication happens per pixel.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class BgrYccLookupConverter extends PixelConverter
{
	/**
	 * Eight blocks of 256 entries: blocks 0, 256 and 512 feed the first output, 768, 1024 and 1280
	 * the second, and 1280, 1536 and 1792 the third, so block 1280 serves both later outputs.
	 */
	private final int[] lookupTable = new int[2048];

	public BgrYccLookupConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
		int i;
		final double n1 = 0.299;
		final double n2 = 0.587;
		final double n3 = 0.114;
		final double n4 = 0.16874;
		final double n5 = 0.33126;
		final double n6 = 0.5;
		final double n7 = 0.41869;
		final double n8 = 0.08131;
		for (i = 0; i <= 255; ++i)
		{
			this.lookupTable[i] = toFixed(n1) * i;
			this.lookupTable[i + 256] = toFixed(n2) * i;
			// Adding 32768, one half in 16.16, once per sum makes the final >> 16 round to nearest
			// instead of truncating.
			this.lookupTable[i + 512] = toFixed(n3) * i + 32768;
			this.lookupTable[i + 768] = -toFixed(n4) * i;
			this.lookupTable[i + 1024] = -toFixed(n5) * i;
			// This block carries the 0.5 product plus 128 in the integer part and 32767 for
			// rounding.
			this.lookupTable[i + 1280] =
					toFixed(n6) * i + (128 << 16) + 32768 - 1;
			this.lookupTable[i + 1536] = -toFixed(n7) * i;
			this.lookupTable[i + 1792] = -toFixed(n8) * i;
		}
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;
			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				byte r = pixels[x++];
				byte g = pixels[x++];
				byte bl = pixels[x++];
				// the fourth source byte is skipped
				x++;

				// The byte read into bl takes the 0.299 weight and the byte read into r the 0.114
				// weight; 255,255,255 gives (65536 * 255 + 32768) >> 16 = 255 because 19595 +
				// 38470 + 7471 = 65536.
				pixelColors[byteCount++] =
						(byte) ((lookupTable[bl & 0xff] +
								lookupTable[(g & 0xff) + 256] + lookupTable[(r & 0xff) + (256 << 1)]) >> 16);
				// For equal inputs the chroma products cancel, 32768 - 11059 - 21709 = 0, so only
				// the offset remains and the result is exactly 128.
				pixelColors[byteCount++] =
						(byte) ((lookupTable[(bl & 0xff) + 768] +
								lookupTable[(g & 0xff) + (256 << 2)] + lookupTable[(r & 0xff) + 1280]) >> 16);
				pixelColors[byteCount++] =
						(byte) ((lookupTable[(bl & 0xff) + 1280] +
								lookupTable[(g & 0xff) + 1536] + lookupTable[(r & 0xff) + 1792]) >> 16);
			}
		}
	}

	/**
	 * Scales d by 65536 and rounds to nearest for positive d, e.g. 0.299 gives 19595.
	 */
	private static int toFixed(double d)
	{
		return (int) (d * (1 << 16) + 0.5);
	}
}
