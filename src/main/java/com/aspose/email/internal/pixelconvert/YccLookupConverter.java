/*
 * Converts rows of 4-byte source pixels to 3-byte Y, Cb, Cr pixels using a 16.16 lookup table
 * built in the constructor. The first byte is treated as red, the second as green and the third as
 * blue, and the fourth is skipped. Each output channel is the sum of three table entries shifted
 * right by 16. Source rows start sourceLineSize bytes apart and destination rows start
 * bitsPerPixel bytes apart.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class YccLookupConverter extends PixelConverter
{
	/**
	 * The slices hold Y weights at 0, 256 and 512; negated Cb weights at 768 and 1024; the 0.5
	 * weight plus the 128 offset at 1280, shared by Cb and Cr; and negated Cr weights at 1536 and
	 * 1792.
	 */
	private final int[] lookupTable = new int[2048];

	public YccLookupConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
		int i;
		// coefficients are stored as 16.16 fixed point values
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
			// The Y rounding half is folded into this one slice, so each Y sum gets it exactly
			// once.
			this.lookupTable[i + 512] = toFixed(blueToY) * i + 32768;
			this.lookupTable[i + 768] = 0x0 - (toFixed(redToCb) * i);
			this.lookupTable[i + 1024] = 0x0 - (toFixed(greenToCb) * i);
			this.lookupTable[i + 1280] =
					toFixed(blueToCbAndRedToCr) * i + (128 << 16) + 32768 - 1;
			this.lookupTable[i + 1536] = 0x0 - (toFixed(greenToCr) * i);
			this.lookupTable[i + 1792] = 0x0 - (toFixed(blueToCr) * i);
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
				byte cyan = pixels[x++];
				byte m = pixels[x++];
				byte y = pixels[x++];
				// the fourth source byte is skipped
				x++;

				pixelColors[byteCount++] =
						(byte) ((lookupTable[cyan & 0xff] + lookupTable[(m & 0xff) + 256] +
								lookupTable[(y & 0xff) + (256 << 1)]) >> 16);
				// For Cb, the first byte reads slice 768, the second reads 1024 and the third
				// reads the shared 1280 slice. The Cr line below reads 1280 with the first byte
				// instead.
				pixelColors[byteCount++] =
						(byte) ((lookupTable[(cyan & 0xff) + 768] +
								lookupTable[(m & 0xff) + (256 << 2)] + lookupTable[(y & 0xff) + 1280]) >> 16);
				pixelColors[byteCount++] =
						(byte) ((lookupTable[(cyan & 0xff) + 1280] +
								lookupTable[(m & 0xff) + 1536] + lookupTable[(y & 0xff) + 1792]) >> 16);
			}
		}
	}

	/**
	 * Rounds a non-negative d to the nearest 16.16 value; 0.5 gives 32768.
	 */
	private static int toFixed(double d)
	{
		return (int) (d * (1 << 16) + 0.5);
	}
}
