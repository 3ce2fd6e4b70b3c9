/*
 * Converts packed three-byte Y, Cb, Cr pixels into four bytes each. The bytes are turned into RGB
 * with the 1.402, 0.34414, 0.71414 and 1.772 factors and then inverted to fractions. Those
 * fractions are split into three components and a common minimum k1, and the results are written
 * as clamped bytes.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class YccToCmykConverter extends PixelConverter
{
	public YccToCmykConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		int byteCount = 0;
		float r;
		float g;
		float bl;

		// The loop walks the whole pixels array in three-byte steps from index 0 and writes from
		// offset 0; the row arguments are not read, and pixelColors receives four bytes for every
		// three input bytes.
		for (int i = 0; i < pixels.length; i += 3)
		{
			short y = (short) (pixels[i] & 0xff);
			short cb = (short) (pixels[i + 1] & 0xff);
			short cr = (short) (pixels[i + 2] & 0xff);

			// e.g. 128,128,128 gives r = g = bl = 128, since the chroma terms vanish at 128.
			r = (float) (y + 1.402 * (cr - 128));
			g = (float) (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128));
			bl = (float) (y + 1.772 * (cb - 128));

			r = 1 - r / 255.0f;
			g = 1 - g / 255.0f;
			bl = 1 - bl / 255.0f;

			// k1 is the smallest inverted value, capped at 1 when all three exceed it.
			float k1 = MathUtil.min(MathUtil.min(MathUtil.min(1.0f, r), g), bl);

			float cyan;
			float m;
			float yellow;
			double PRECISION = 0.001;
			// When k1 is about 1 the pixel was black and the divisions by 1 - k1 would approach
			// zero by zero, so the three components are zeroed.
			if (MathUtil.abs(k1 - 1) < PRECISION) {
				cyan = m = yellow = 0;
			}
			else {
				cyan = (r - k1) / (1 - k1);
				m = (g - k1) / (1 - k1);
				yellow = (bl - k1) / (1 - k1);
			}

			// Substituting back, (1 - cyan) * (1 - k1) equals 1 - r, so each of the first three
			// bytes is the computed RGB channel, clamped to 0..255.
			pixelColors[byteCount++] = (byte) MathUtil.max(0.0f, MathUtil.min(255.0f, 255 * (1 - cyan) * (1 - k1)));
			pixelColors[byteCount++] = (byte) MathUtil.max(0.0f, MathUtil.min(255.0f, 255 * (1 - m) * (1 - k1)));
			pixelColors[byteCount++] = (byte) MathUtil.max(0.0f, MathUtil.min(255.0f, 255 * (1 - yellow) * (1 - k1)));
			// The fourth byte is 255 * (1 - k1), the largest RGB channel clamped at 0, e.g. 255
			// for white.
			pixelColors[byteCount++] = (byte) MathUtil.max(0.0f, MathUtil.min(255.0f, 255 * (1 - k1)));
		}
	}
}
