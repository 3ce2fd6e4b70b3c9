package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;

/**
 * Each packed value is added to a running sum kept to bitsPerColor bits, and that sum picks the
 * table color.
 */
class SumBitPackedDecoder extends ColorConverterBase
{
	private byte sum;
	private final byte mask;
	private final int[] table;

	public SumBitPackedDecoder(int bitsPerColor, int width, int height, int[] table, IntRectangle destBounds)
	{
		super(bitsPerColor, width, height, destBounds.copy());
		// For 4 bits per color the mask is 0x0F.
		mask = (byte)((1 << bitsPerColor) - 1);
		this.table = table;
	}

	@Override
	protected void convertRow(int[] dest, int[] destIndex, byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		int bpc = getBitsPerColor();
		for (int remaining = count; remaining > 0; )
		{
			//cols available with the current bytes of bits in that row
			int availableCols = (8 - startSubIndex) / bpc;
			int colsThisPass = MathUtil.min(remaining, availableCols);

			byte b = samples[sampleOffset];
			for (int i = 1; i <= colsThisPass; i++)
			{
				// Get the next bpc-bit value from the byte
				byte index = (byte)(((b & 0xFF) >> (8 - startSubIndex - (i * bpc))) & (mask & 0xff));

				sum += index;
				// Wraps the sum within bitsPerColor bits; with 4 bits, 15 plus 3 becomes 2.
				sum &= mask;
				dest[destIndex[0]++] = table[sum & 0xFF];
			}

			//Play some Arithmetic to get to the next byte 
			remaining -= colsThisPass;
			startSubIndex += (colsThisPass * bpc);
			// if we have run out of bits for that row move to next byte
			if (startSubIndex == 8)
			{
				startSubIndex = 0;
				sampleOffset += 1;
			}
		}
	}

	@Override
	protected void reset()
	{
		sum = 0;
	}

	@Override
	protected void accumulate(byte[] samples, int sampleOffset, int startSubIndex, int count)
	{
		int bpc = getBitsPerColor();

		for (int remaining = count; remaining > 0; )
		{
			//cols available with the current bytes of bits in that row
			int availableCols = (8 - startSubIndex) / bpc;
			int colsThisPass = MathUtil.min(remaining, availableCols);

			byte b = samples[sampleOffset];
			for (int i = 1; i <= colsThisPass; i++)
			{

				// Get the next bpc-bit value from the byte
				byte index = (byte)(((b & 0xFF) >> (8 - startSubIndex - (i * bpc))) & (mask & 0xff));

				sum += index;
				sum &= mask;
			}

			//Play some Arithmetic to get to the next byte 
			remaining -= colsThisPass;
			startSubIndex += (colsThisPass * bpc);
			// if we have run out of bits for that row move to next byte
			if (startSubIndex == 8)
			{
				startSubIndex = 0;
				sampleOffset += 1;
			}
		}
	}
}
