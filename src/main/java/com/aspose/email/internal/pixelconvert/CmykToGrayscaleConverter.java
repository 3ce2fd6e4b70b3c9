/*
 * Turns rows of four-byte source pixels into one gray byte each. Every byte is inverted to a 0..1
 * fraction, the first three are combined with the fourth to give red, green and blue in 0..255,
 * and a weighted sum of those gives the gray value.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToGrayscaleConverter extends PixelConverter
{
	public CmykToGrayscaleConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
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
				// Each component is 1 - byte/255, so 255 maps to 0 and 0 maps to 1, and 255 * (1 -
				// cyan) below is the raw byte again.
				double cyan = 1 - (pixels[x++] & 0xff) / 255.0;
				double magenta = 1 - (pixels[x++] & 0xff) / 255.0;
				double yellow = 1 - (pixels[x++] & 0xff) / 255.0;
				double black = 1 - (pixels[x++] & 0xff) / 255.0;

				// red therefore equals byte0 * byte3 / 255, e.g. bytes 200 and 128 give about
				// 100.4; the clamps keep it within 0..255.
				double red = MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - cyan) * (1 - black)));
				double green = MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - magenta) * (1 - black)));
				double blue = MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - yellow) * (1 - black)));

				double brightness = ((red * 0.2126) + (green * 0.7152) + (blue * 0.0722));
				// The weights sum to 1, so the gray stays within 0..255; the cast drops the
				// fraction, and values above 127 become negative bytes with the same low eight
				// bits.
				pixelColors[byteCount++] = (byte) brightness;
			}
		}
	}
}
