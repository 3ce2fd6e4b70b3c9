/*
 * Expands sub-byte samples through a table indexed by the whole sample byte. Each table row lists
 * the colors for all columns packed into that byte, and the loop takes as many of them as the
 * current byte still holds.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;

class BitPackedTableDecoder extends ColorConverterBase
{
	private final int[][] table;

	public BitPackedTableDecoder(int bitsPerColor, int width, int height, int[][] table, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		this.table = table;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		for (int colToDo = 0; colToDo < count;)
		{
			// startSubIndex is a bit position within the current byte: with 2 bits per color and
			// position 4, two more columns fit before the next byte.
			int colsAvailable = (8 - startSubIndex) / getBitsPerColor();
			int colsThisPass = MathUtil.min(count - colToDo, colsAvailable);
			int[] lut = table[samples[sampleOffset] & 0xFF];
			// Turns the bit position into a column slot within the byte, e.g. bit 4 at 2 bits per
			// color is slot 2 of the table row.
			int subIndex = startSubIndex / getBitsPerColor();
			for (int i = 0; i < colsThisPass; i++)
			{
				dest[destIndex[0]++] = lut[subIndex++];
			}
			colToDo += colsThisPass;
			startSubIndex += colsThisPass * getBitsPerColor();
			// The byte advances only when the position reaches exactly 8, so bit widths that
			// divide 8 are expected.
			if (startSubIndex == 8)
			{
				startSubIndex = 0;
				sampleOffset++;
			}
		}
	}
}
