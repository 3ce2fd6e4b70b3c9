/*
 * Converts rows of source pixels into four-byte pixels: three colour bytes, each computed as one
 * of the first three source bytes times the fourth divided by 255, followed by a constant 0xFF.
 * The source stride per pixel comes from sourceFormat's bits per pixel, while the output always
 * advances four bytes per pixel.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToRgbConverter extends PixelConverter
{
	public CmykToRgbConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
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
			for (int x = 0; x < lineByteCount; x++)
			{
				// Pixel start = column * bytes per source pixel + row start; with 32 bits per
				// pixel, column 3 begins 12 bytes into the row.
				int red = x * (this.sourceFormat.getBitsPerPixel() / 8) + currentLine;

				double cyan = 1 - (pixels[red++] & 0xff) / 255.0;
				double magenta = 1 - (pixels[red++] & 0xff) / 255.0;
				double yellow = 1 - (pixels[red++] & 0xff) / 255.0;
				double black = 1 - (pixels[red] & 0xff) / 255.0;

				// Since 1 - cyan is byte0 / 255 again, this is byte0 * byte3 / 255, e.g. 255 and
				// 255 give 255, and a fourth byte of 0 gives 0.
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - cyan) * (1 - black)));
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - magenta) * (1 - black)));
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - yellow) * (1 - black)));

				pixelColors[byteCount++] = (byte) 0xFF;
			}
		}
	}
}
