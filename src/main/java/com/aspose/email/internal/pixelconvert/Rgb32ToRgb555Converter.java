/*
 * Converts rows of 4-byte source pixels to 2-byte RGB555 pixels, reading three bytes per pixel and
 * skipping the fourth.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Rgb32ToRgb555Converter extends PixelConverter
{
	public Rgb32ToRgb555Converter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		int blue, green, red;
		int scaledBlue, scaledGreen, scaledRed;
		final double divisor = 8.225806451612904;
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int offset = i * bitsPerPixel + destinationOffset;
			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				byte r = pixels[x++];
				byte g = pixels[x++];
				byte bl = pixels[x++];
				// the fourth source byte is skipped
				x++;

				// Rounding maps 0–255 onto 0–31, with 255 giving 31 and 128 giving 16, so the
				// masks with 31 below leave the values unchanged.
				scaledBlue = (int)((bl & 0xff) / divisor + 0.5);
				scaledGreen = (int)((g & 0xff) / divisor + 0.5);
				scaledRed = (int)((r & 0xff) / divisor + 0.5);
				blue = 31 & scaledBlue;
				green = 31 & scaledGreen;
				red = 31 & scaledRed;
				// The first byte lands in bits 10–14 and the third in bits 0–4. Bytes 255, 128, 0
				// give 0x7E00, written as 0x00 then 0x7E.
				int value = blue | (green << 5) | (red << 10);
				pixelColors[offset++] =
						(byte) value;
				pixelColors[offset++] =
						(byte) (value >> 8 & 0xff);
			}
		}
	}
}
