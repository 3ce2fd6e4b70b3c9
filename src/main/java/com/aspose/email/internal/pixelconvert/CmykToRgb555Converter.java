/*
 * Converts rows of 4-byte CMYK source pixels to 2-byte RGB555 pixels. Each channel is computed in
 * floating point, then scaled to 5 bits and packed with blue lowest and red highest.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToRgb555Converter extends PixelConverter
{
	public CmykToRgb555Converter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		final double divisor = 8.225806451612904;
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;
			for (int col = 0; col < lineByteCount; col++)
			{
				// Each source pixel takes 4 bytes from the row start, and the destination advances
				// 2 bytes per pixel.
				int x = col << 2;
				x += currentLine;
				byte cyan = pixels[x++];
				byte magenta = pixels[x++];
				byte yellow = pixels[x++];
				byte black = pixels[x];

				double cy = 1 - (cyan & 0xff) / 255.0;
				double m = 1 - (magenta & 0xff) / 255.0;
				double y = 1 - (yellow & 0xff) / 255.0;
				double k = 1 - (black & 0xff) / 255.0;

				// Each byte is inverted twice, so red equals the cyan byte times the black byte
				// divided by 255, which already lies in 0–255. For example, bytes 128 and 255 give
				// 128.
				byte red = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - cy) * (1 - k)));
				byte green = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - m) * (1 - k)));
				byte blue = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - y) * (1 - k)));

				// Dividing by 255/31 and rounding maps 0–255 onto 0–31; 255 gives 31 and 128 gives
				// 16.
				int scaledBlue = (int)((blue & 0xff) / divisor + 0.5);
				int scaledGreen = (int)((green & 0xff) / divisor + 0.5);
				int scaledRed = (int)((red & 0xff) / divisor + 0.5);
				// Blue fills bits 0–4, green bits 5–9 and red bits 10–14, and bit 15 stays 0. The
				// low byte is written first.
				int value = (31 & scaledBlue) | ((31 & scaledGreen) << 5) | ((31 & scaledRed) << 10);
				pixelColors[byteCount++] =
						(byte) value;
				pixelColors[byteCount++] =
						(byte) (((value) >> 8) & 0xff);
			}
		}
	}
}
