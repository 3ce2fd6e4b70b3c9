/*
 * Converts rows of 3-byte Y, Cb, Cr source pixels to 2-byte RGB555 pixels. The constructor builds
 * four 256-entry chroma tables. convertRow adds their entries to Y, reads each channel from the
 * clamp table obtained from JpegScanDecoder, and packs the 5-bit results with red highest.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg.ClampTable;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;

public class YuvToRgb555Converter extends PixelConverter
{
	/**
	 * This table is read at its offset plus the summed channel value; its offset and values are
	 * fetched at the start of each convertRow call.
	 */
	private final ClampTable sharedBuffer = JpegScanDecoder.getClampTable();
	/**
	 * These tables are indexed by the raw 0–255 chroma byte but hold values for chroma minus 128.
	 * initTables fills them in the constructor, before any convertRow call.
	 */
	private int[] greenCrTable;
	private int[] blueTable;
	private int[] greenCbTable;
	private int[] redTable;

	public YuvToRgb555Converter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
		initTables();
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		int scaledBlue;
		int scaledGreen;
		final double divisor = 8.225806451612904;
		int clampTableOffset = sharedBuffer.getOffset();
		byte[] clampTable = sharedBuffer.getValues();

		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;

			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				// Each pixel uses three source bytes, with no padding byte.
				short y = (short) (pixels[x++] & 0xff);
				short cb = (short) (pixels[x++] & 0xff);
				short cr = (short) (pixels[x++] & 0xff);

				// y + redTable[cr] runs from about −179 to 433, so the clamp table must cover that
				// range around its offset. Blue's range is wider, about −227 to 480.
				byte red = clampTable[clampTableOffset + y + this.redTable[cr]];
				// The green entries stay in 16.16 form so both products are summed before a single
				// shift by 16. Only greenCbTable carries the 32768 rounding half.
				byte green = clampTable[clampTableOffset + y + IntMath.shiftRight(greenCbTable[cb] + greenCrTable[cr], 16)];
				byte blue = clampTable[clampTableOffset + y + this.blueTable[cb]];

				scaledBlue = (int)((blue & 0xff) / divisor + 0.5);
				scaledGreen = (int)((green & 0xff) / divisor + 0.5);
				int scaledRed = (int)((red & 0xff) / divisor + 0.5);
				// Blue goes in bits 0–4, green in bits 5–9 and red in bits 10–14, with the low
				// byte written first. For example, 255 maps to 31 and 128 maps to 16.
				int value = (31 & scaledBlue) | ((31 & scaledGreen) << 5) | ((31 & scaledRed) << 10);
				pixelColors[byteCount++] =
						(byte)((value) & 0xff);
				pixelColors[byteCount++] =
						(byte)(((value) >> 8) & 0xff);
			}
		}
	}

	/**
	 * Rounds a non-negative d to the nearest 16.16 value; 1.402 gives 91881.
	 */
	private static int toFixed(double d)
	{
		return (int) (d * (1 << 16) + 0.5);
	}

	private void initTables()
	{
		this.redTable = new int[256];
		this.blueTable = new int[256];
		this.greenCrTable = new int[256];
		this.greenCbTable = new int[256];
		// i indexes the tables while x = i − 128 centres the chroma, so index 128 gives 0 in
		// redTable, blueTable and greenCrTable.
		for (int i = 0, x = -128; i <= 255; i++, x++)
		{
			// The red and blue deltas are rounded to integers here; for example, index 0 gives
			// about −179 for red.
			this.redTable[i] =
					IntMath.shiftRight(toFixed(1.402) * x + 32768, 16);
			this.blueTable[i] =
					IntMath.shiftRight(toFixed(1.772) * x + 32768, 16);
			this.greenCrTable[i] =
					-toFixed(0.71414) * x;
			this.greenCbTable[i] =
					-toFixed(0.34414) * x + 32768;
		}
	}
}
