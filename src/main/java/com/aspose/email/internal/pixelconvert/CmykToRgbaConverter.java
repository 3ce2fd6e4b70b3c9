/*
 * Converts rows of four-byte source pixels into four-byte pixels. Three bytes are read and
 * inverted to 0..1 fractions, and their common minimum k1 is pulled out as a fourth component. The
 * remaining three are rescaled by 1 - k1, and all four are written as clamped bytes in 0..255.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class CmykToRgbaConverter extends PixelConverter
{
	public CmykToRgbaConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		double r;
		double g;
		double bl;
		int pixelStride = this.sourceFormat.getBitsPerPixel() / 8;
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;
			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				byte cyan = pixels[x++];
				byte m = pixels[x++];
				byte y = pixels[x++];
				// the fourth source byte is skipped
				x++;

				r = 1.0 - (cyan & 0xff) / 255.0;
				g = 1.0 - (m & 0xff) / 255.0;
				bl = 1.0 - (y & 0xff) / 255.0;

				// k1 is the smallest of the three inverted values; the 1.0 bound has no effect
				// because each value is at most 1.
				double k1 = MathUtil.min(MathUtil.min(MathUtil.min(1.0, r), g), bl);

				// When k1 is about 1, all three source bytes were near 0 and the division by 1 -
				// k1 below would approach zero by zero, so the outputs are set to 0.
				if (MathUtil.abs(k1 - 1) < 0.001) {
					r = g = bl = 0;
				}
				else {
					// e.g. inverted values 1.0, 0.5, 0.5 give k1 = 0.5, so the first output is 0.5
					// / 0.5 = 1, written as 255, and the other two are 0.
					r = (r - k1) / (1 - k1);
					g = (g - k1) / (1 - k1);
					bl = (bl - k1) / (1 - k1);
				}

				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, r * 255));
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, g * 255));
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, bl * 255));
				// The fourth byte is k1 scaled to 0..255, e.g. 0.5 gives 127 after truncation.
				pixelColors[byteCount++] = (byte) MathUtil.max(0.0, MathUtil.min(255.0, k1 * 255));
			}
		}
	}
}
