/*
 * Decodes rows of 8-bit CMYK-plus-alpha pixels whose channel bytes are treated as differences from
 * the previous pixel. Each channel keeps a running byte sum that ColorConverterBase resets at
 * column 0, advances through accumulate for skipped pixels, and turns into colors in convertRow.
 * The sums persist between calls, so pixels must arrive in stream order.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

// Converts image from CMYK colorspace with transparency to RGB colorspace.
// This converter uses accumulated CMYK and Alpha values.
class AccumulatedCmykAlphaConverter extends CmykAlphaConverter
{
	/**
	 * Running channel sums; the byte cast on each update wraps them modulo 256, e.g. 200 plus 100
	 * becomes 44.
	 */
	private byte sumC;
	private byte sumM;
	private byte sumY;
	private byte sumK;
	private byte sumAlpha;

	public AccumulatedCmykAlphaConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for (int i = 0; i < count; i++)
		{
			// The pixel's value is the running sum, not the raw byte; five consecutive bytes are
			// read per pixel.
			this.sumC = (byte)((bytes[offset] & 0xff) + (this.sumC & 0xff));
			this.sumM = (byte)((bytes[offset + 1] & 0xff) + (this.sumM & 0xff));
			this.sumY = (byte)((bytes[offset + 2] & 0xff) + (this.sumY & 0xff));
			this.sumK = (byte)((bytes[offset + 3] & 0xff) + (this.sumK & 0xff));
			this.sumAlpha = (byte)((bytes[offset + 4] & 0xff) + (this.sumAlpha & 0xff));

			//Reverse fill
			double fill = 0.0;
			// A zero accumulated alpha leaves fill at 0, so r, g and b are 0 and the written pixel
			// is 0, fully transparent black.
			if (this.sumAlpha != 0x00)
				fill = 255.0 / (this.sumAlpha & 0xff);

			int r = (int)(fill * (255.0 * (1.0 - ((this.sumC & 0xff) / 255.0)) * (1.0 - ((this.sumK & 0xff) / 255.0))));
			int g = (int)(fill * (255.0 * (1.0 - ((this.sumM & 0xff) / 255.0)) * (1.0 - ((this.sumK & 0xff) / 255.0))));
			int b = (int)(fill * (255.0 * (1.0 - ((this.sumY & 0xff) / 255.0)) * (1.0 - ((this.sumK & 0xff) / 255.0))));

			// Scaling by 255/alpha can push a channel past 255: with alpha 128 and C=K=0, fill is
			// about 1.99 and r about 508, clamped here.
			if (r > 255)
			{
				r = 255;
			}

			if (g > 255)
			{
				g = 255;
			}

			if (b > 255)
			{
				b = 255;
			}

			colors[colorIndex[0]++] = ((this.sumAlpha & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
			offset += this.bytesPerPixel;
		}
	}

	/**
	 * Advances the sums over pixels that are not output, so later converted pixels start from the
	 * right totals.
	 */
	@Override
	protected void accumulate(byte[] bytes, int offset, int bitOffset, int count)
	{
		for (int i = 0; i < count; i++)
		{
			this.sumC = (byte)((bytes[offset] & 0xff) + (this.sumC & 0xff));
			this.sumM = (byte)((bytes[offset + 1] & 0xff) + (this.sumM & 0xff));
			this.sumY = (byte)((bytes[offset + 2] & 0xff) + (this.sumY & 0xff));
			this.sumK = (byte)((bytes[offset + 3] & 0xff) + (this.sumK & 0xff));
			this.sumAlpha = (byte)((bytes[offset + 4] & 0xff) + (this.sumAlpha & 0xff));
			offset += this.bytesPerPixel;
		}
	}

	/**
	 * Called by the base at the start of each row, so sums never run from one row into the next.
	 */
	@Override
	protected void reset()
	{
		this.sumK = 0;
		this.sumC = 0;
		this.sumM = 0;
		this.sumY = 0;
		this.sumAlpha = 0;
	}
}
