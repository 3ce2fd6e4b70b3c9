/*
 * Converts rows of 4-byte source pixels into 3-byte Y, Cb, Cr pixels using a table of 16.16
 * fixed-point products, so each output channel costs three table reads, two additions and one
 * shift. The constructor fills the table once, and convertRow only reads it. Source rows start
 * sourceLineSize bytes apart and destination rows start bitsPerPixel bytes apart.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class BgrYccLookupConverter extends PixelConverter
{
	/**
	 * There are eight 256-entry slices: Y weights at 0, 256 and 512; negated Cb weights at 768 and
	 * 1024; the 0.5 weight plus the 128 offset at 1280, shared by Cb and Cr; and negated Cr
	 * weights at 1536 and 1792.
	 */
	private final int[] lookupTable = new int[2048];

	public BgrYccLookupConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
		int i;
		final double redToY = 0.299;
		final double greenToY = 0.587;
		final double blueToY = 0.114;
		final double redToCb = 0.16874;
		final double greenToCb = 0.33126;
		final double blueToCbAndRedToCr = 0.5;
		final double greenToCr = 0.41869;
		final double blueToCr = 0.08131;
		for (i = 0; i <= 255; ++i)
		{
			this.lookupTable[i] = toFixed(redToY) * i;
			this.lookupTable[i + 256] = toFixed(greenToY) * i;
			// The Y rounding half is added in one slice only, so each Y sum gets it once. White
			// gives (19595+38470+7471)·255+32768, which shifts down to 255.
			this.lookupTable[i + 512] = toFixed(blueToY) * i + 32768;
			this.lookupTable[i + 768] = -toFixed(redToCb) * i;
			this.lookupTable[i + 1024] = -toFixed(greenToCb) * i;
			// Using 32767 instead of 32768 keeps results in 0–255. The largest Cb or Cr sum is
			// 0xFFFFFF, which gives 255 rather than 256 wrapping to 0, and the smallest is 65535,
			// which gives 0.
			this.lookupTable[i + 1280] =
					toFixed(blueToCbAndRedToCr) * i + (128 << 16) + 32768 - 1;
			this.lookupTable[i + 1536] = -toFixed(greenToCr) * i;
			this.lookupTable[i + 1792] = -toFixed(blueToCr) * i;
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
				// The first byte indexes the 0.114 Y slice and the shared 1280 slice for Cb. The
				// third byte indexes the 0.299 Y slice, so the first byte takes the blue weights
				// and the third takes the red weights.
				byte r = pixels[x++];
				byte g = pixels[x++];
				byte bl = pixels[x++];
				// the fourth source byte is skipped
				x++;

				pixelColors[byteCount++] =
						(byte) ((lookupTable[bl & 0xff] +
								lookupTable[(g & 0xff) + 256] + lookupTable[(r & 0xff) + (256 << 1)]) >> 16);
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
	 * Rounds a non-negative d to the nearest 16.16 value; 0.5 gives 32768 and 0.299 gives 19595.
	 */
	private static int toFixed(double d)
	{
		return (int) (d * (1 << 16) + 0.5);
	}
}
