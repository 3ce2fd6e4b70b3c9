/*
 * Decodes 8-bit Lab pixels stored as per-row differences: running byte sums of L, a and b are
 * rebuilt pixel by pixel, and each result goes through the inherited labToRgb. ColorConverterBase
 * drives reset and accumulate, so the sums restart at each row and include skipped pixels.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.palette.ArrayFactory;

import java.awt.Color;

// <summary>
// Converts image from Lab (also L*a*b*, CIELAB) colorspace to RGB colorspace.
// Accumulates Lab values between pixels.
// </summary>
class AccumulatedLabConverter extends LabToRgbConverter
{
	private byte sumL;
	private byte sumA;
	private byte sumB;

	public AccumulatedLabConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for(int i = 0; i < count; i++)
		{
			this.sumL = (byte)((bytes[offset] & 0xff) + (this.sumL & 0xff));

			// Only the L sum is rescaled from 0..255 to 0..100 with rounding, e.g. 128 becomes 50;
			// the a and b sums are passed as signed bytes, so a sum of 200 arrives as -56.
			byte l = (byte)(0.5 + 100.0 * (this.sumL & 0xff) / 255.0);
			this.sumA = (byte)((bytes[offset + 1] & 0xff) + (this.sumA & 0xff));
			this.sumB = (byte)((bytes[offset + 2] & 0xff) + (this.sumB & 0xff));

			// The temporary copy only hands the three values to labToRgb; the sums are left as
			// they are.
			final byte temp[] = new byte[3];
			ArrayFactory.copy(new byte[]{l, this.sumA, this.sumB,},
				0, temp, 0, 3);

			Color color = this.labToRgb(temp[0], temp[1], temp[2]);
			colors[colorIndex[0]++] = ColorUtils.toArgb(color);
			offset += this.bytesPerPixel;
		}
	}

	@Override
	protected void reset()
	{
		this.sumL = 0x00;
		this.sumA = 0x00;
		this.sumB = 0x00;
	}

	/**
	 * Updates all three sums for pixels not output, so the next converted pixel starts from the
	 * right totals.
	 */
	@Override
	protected void accumulate(byte[] bytes, int offset, int bitOffset, int count)
	{
		for(int i = 0; i < count; i++)
		{
			this.sumL = (byte)((bytes[offset] & 0xff) + (this.sumL & 0xff));
			this.sumA = (byte)((bytes[offset + 1] & 0xff) + (this.sumA & 0xff));
			this.sumB = (byte)((bytes[offset + 2] & 0xff) + (this.sumB & 0xff));
			offset += this.bytesPerPixel;
		}
	}
}
