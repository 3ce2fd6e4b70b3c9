/*
 * Converts 8-bit CMYK pixels to opaque ARGB with channel = 255*(1-ink/255)*(1-K/255), stepping
 * bytesPerPixel per pixel.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

// Converts image from CMYK colorspace to RGB colorspace. An alpha channel 0xFF is added.
class CmykToArgbConverter extends ColorConverterBase
{
	/**
	 * Derived as bitsPerColor/8, e.g. 32 bits gives 4 bytes; convertRow reads bytes 0..3 of each
	 * pixel.
	 */
	protected final int bytesPerPixel;

	public CmykToArgbConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());

		this.bytesPerPixel = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for(int i = 0; i < count; i++)
		{
			// The product never exceeds 255, so the byte cast plus & 0xff keeps the truncated
			// value; e.g. C=K=255 gives 0 and C=K=0 gives 255.
			byte r = (byte)(255 * (1 - ((bytes[offset] & 0xff) / 255.0)) * (1 - ((bytes[offset + 3] & 0xff) / 255.0)));
			byte g = (byte)(255 * (1 - ((bytes[offset + 1] & 0xff) / 255.0)) * (1 - ((bytes[offset + 3] & 0xff) / 255.0)));
			byte b = (byte)(255 * (1 - ((bytes[offset + 2] & 0xff) / 255.0)) * (1 - ((bytes[offset + 3] & 0xff) / 255.0)));
			colors[colorIndex[0]++] = (0xff << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
			offset += this.bytesPerPixel;
		}
	}
}
