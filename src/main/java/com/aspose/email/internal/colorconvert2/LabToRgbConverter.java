/*
 * Converts 8-bit Lab pixels to ARGB in two stages: labToXyz turns L*, a*, b* into CIE XYZ with the
 * D65 white point and stores it in the xyz field, then xyzToRgb applies the sRGB matrix and gamma
 * curve and clamps to 0..255. labToRgb calls them in that order; xyz is the only state they share,
 * and subclasses reuse labToRgb after preparing their own values.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.palette.ArrayFactory;

import java.awt.Color;

// Converts image from Lab (also L*a*b*, CIELAB) colorspace to RGB colorspace.
class LabToRgbConverter extends ColorConverterBase
{
	protected final int bytesPerPixel;
	/**
	 * Written by labToXyz and read right after by labToRgb; each call replaces the array.
	 */
	private double[] xyz;

	public LabToRgbConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());

		this.bytesPerPixel = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for (int i = 0; i < count; i++)
		{
			// L is rescaled from 0..255 to 0..100 with rounding, e.g. 255 becomes 100; a and b
			// stay signed bytes in -128..127.
			bytes[offset] = (byte)(0.5 + 100.0 * (bytes[offset] & 0xff)/255.0);
			final byte temp[] = new byte[3];
			ArrayFactory.copy(
				new byte[]{bytes[offset], bytes[offset + 1], bytes[offset + 2],},
				0,
				temp,
				0,
				3);

			Color color = this.labToRgb(temp[0], temp[1], temp[2]);
			colors[colorIndex[0]++] = ColorUtils.toArgb(color);
			offset += this.bytesPerPixel;
		}
	}

	protected Color labToRgb(double lightness, double aStar, double bStar)
	{
		this.labToXyz(lightness, aStar, bStar);
		return this.xyzToRgb(this.xyz[0], this.xyz[1], this.xyz[2]);
	}

	private void labToXyz(double lightness, double aStar, double bStar)
	{
		// Inverse of the CIELAB function: values whose cube exceeds 0.008856 are cubed, lower ones
		// use the linear segment.
		double Y = (lightness + 16) / 116;
		double X = aStar / 500 + Y;
		double Z = Y - bStar / 200;

		if (MathUtil.power(Y, 3) > 0.008856) Y = MathUtil.power(Y, 3);
		else Y = (Y - 16.0 / 116) / 7.787;
		if (MathUtil.power(X, 3) > 0.008856) X = MathUtil.power(X, 3);
		else X = (X - 16.0 / 116) / 7.787;
		if (MathUtil.power(Z, 3) > 0.008856) Z = MathUtil.power(Z, 3);
		else Z = (Z - 16.0 / 116) / 7.787;

		// Scaled by the D65 reference white, so L=100, a=b=0 gives 95.047, 100, 108.883.
		xyz = new double[]{X * 95.047, Y * 100, Z * 108.883};
	}

	private Color xyzToRgb(double x, double y, double z)
	{
		x = x / 100.0;
		y = y / 100.0;
		z = z / 100.0;

		// Linear sRGB from XYZ; the white above yields about 1.0 on each channel, ending as 255.
		double r = x * 3.2406 + y * -1.5372 + z * -0.4986;
		double g = x * -0.9689 + y * 1.8758 + z * 0.0415;
		double b = x * 0.0557 + y * -0.2040 + z * 1.0570;

		// sRGB gamma encoding; linear values at or below 0.0031308 are scaled by 12.92 instead.
		if (r > 0.0031308) r = 1.055 * MathUtil.power(r, 1 / 2.4) - 0.055;
		else r *= 12.92;
		if (g > 0.0031308) g = 1.055 * MathUtil.power(g, 1 / 2.4) - 0.055;
		else g *= 12.92;
		if (b > 0.0031308) b = 1.055 * MathUtil.power(b, 1 / 2.4) - 0.055;
		else b *= 12.92;

		r *= 255.0;
		g *= 255.0;
		b *= 255.0;

		// Clamping before the byte cast keeps each channel in 0..255; the cast truncates, e.g.
		// 254.9 becomes 254.
		if (r >= 255.0) r = 255;
		if (g >= 255.0) g = 255;
		if (b >= 255.0) b = 255;

		if (r < 0.0) r = 0;
		if (g < 0.0) g = 0;
		if (b < 0.0) b = 0;

		return ColorUtils.createColor((byte)r & 0xff, (byte)g & 0xff, (byte)b & 0xff);
	}
}
