/*
 * Decodes 8-bit CMYK pixels stored as per-row differences into opaque ARGB, keeping a running byte
 * sum per channel. ColorConverterBase calls reset at each row start, accumulate for the pixels it
 * skips and convertRow for the ones it outputs, so the sums stay aligned with the pixel stream
 * across calls.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

// Converts image from CMYK colorspace to RGB colorspace. An alpha channel 0xFF is added.
// This converter uses accumulated CMYK values.
class AccumulatedCmykToArgbConverter extends CmykToArgbConverter
{
	/**
	 * Running sums wrap modulo 256 because each update is cast back to byte.
	 */
	private byte sumC;
	private byte sumM;
	private byte sumY;
	private byte sumK;

	public AccumulatedCmykToArgbConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for (int i = 0; i < count; i++)
		{
			this.sumC = (byte)((bytes[offset] & 0xff) + (this.sumC & 0xff));
			this.sumM = (byte)((bytes[offset + 1] & 0xff) + (this.sumM & 0xff));
			this.sumY = (byte)((bytes[offset + 2] & 0xff) + (this.sumY & 0xff));
			this.sumK = (byte)((bytes[offset + 3] & 0xff) + (this.sumK & 0xff));

			// Uses 255*(1-C/255)*(1-K/255) on the sums; e.g. C=51, K=0 gives r=204. The product is
			// at most 255, so the byte cast followed by & 0xff restores 0..255.
			byte r = (byte)(255 * (1 - ((this.sumC & 0xff) / 255.0)) * (1 - ((this.sumK & 0xff) / 255.0)));
			byte g = (byte)(255 * (1 - ((this.sumM & 0xff) / 255.0)) * (1 - ((this.sumK & 0xff) / 255.0)));
			byte b = (byte)(255 * (1 - ((this.sumY & 0xff) / 255.0)) * (1 - ((this.sumK & 0xff) / 255.0)));
			colors[colorIndex[0]++] = (0xff << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
			offset += this.bytesPerPixel;
		}
	}

	@Override
	protected void reset()
	{
		this.sumC = 0x00;
		this.sumM = 0x00;
		this.sumY = 0x00;
		this.sumK = 0x00;
	}

	/**
	 * Same sum update as convertRow without producing colors; used for pixels passed over left of
	 * the source area.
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
			offset += this.bytesPerPixel;
		}
	}
}
