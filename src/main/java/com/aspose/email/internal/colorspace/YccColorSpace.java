/*
 * Converts YCC samples to and from RGB, using the RSWOP and sRGB profiles in the parent's
 * transforms. toRGB turns normalised Y, Cb and Cr into complemented RGB values. It then passes
 * them, with the fourth component, through the parent's four-to-RGB transform. fromRGB runs the
 * parent's reverse transform first, then maps its first three outputs to complemented YCC. The
 * byte methods apply the same arithmetic to packed 4-byte pixels in 0–255, without any ICC step,
 * and copy the fourth byte through.
 */
package com.aspose.email.internal.colorspace;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IccProfiles;

/**
 * YCCK color conversion.
 * YCC to RGB conversion:
 * R = Y + 1.402 (Cr-128)
 * G = Y - 0.34414 (Cb-128) - 0.71414 (Cr-128)
 * B = Y + 1.772 (Cb-128)
 * RGB to YCC conversion:
 * Y = R * 0.299 + G * 0.587 + B * 0.114
 * Cb = -R * 0.16874 - G * 0.33126 + B * 0.5 + 128
 * Cr = R * 0.5 - G * 0.41869 - B * 0.08131 + 128
 */
public class YccColorSpace extends IccPairColorSpace
{
	public YccColorSpace()
	{
		super(IccProfiles.loadRswopProfile(), IccProfiles.loadSRgbProfile());
	}

	@Override
	public float[] toRGB(float[] colorvalue)
	{
		float y = colorvalue[0];
		float cb = colorvalue[1];
		float cr = colorvalue[2];
		float a = colorvalue[3];

		float[] b = new float[4];
		// The constants fold the -128 centring into 0–1 units (128/255 ≈ 0.50196): -1.402*0.50196
		// ≈ -0.70375. Each result is clamped to [0, 1] and complemented.
		b[0] = 1 - MathUtil.max(0, MathUtil.min(1, y * 1 + cb * 0 + 1.402f * cr + -0.703749f));
		b[1] = 1 - MathUtil.max(0, MathUtil.min(1, y * 1 + -0.34414f * cb + -0.71414f * cr + 0.5312151f));
		b[2] = 1 - MathUtil.max(0, MathUtil.min(1, y * 1 + 1.7718f * cb + cr * 0 + -0.8894745f));
		b[3] = a;

		return super.toRGB(b);
	}

	@Override
	public float[] fromRGB(float[] colorvalue)
	{
		// The parent transform runs first; its first three outputs are treated as r, g and b here.
		float[] b = super.fromRGB(colorvalue);
		float r = b[0];
		float g = b[1];
		float b0 = b[2];

		float[] k = new float[4];
		k[0] = 1 - MathUtil.max(0, MathUtil.min(1, 0.299f * r + 0.587f * g + 0.114f * b0 + 0));
		// 0.5019608 is 128/255, the chroma offset in normalised units.
		k[1] = 1 - MathUtil.max(0, MathUtil.min(1, -0.16874f * r + -0.33126f * g + 0.5f * b0 + 0.5019608f));
		k[2] = 1 - MathUtil.max(0, MathUtil.min(1, 0.5f * r + -0.41869f * g + -0.08131f * b0 + 0.5019608f));
		k[3] = b[3];

		return k;
	}

	public void convertYccToRgbPixels(byte[] jpegRgb, int jpegIndex, byte[] rgb, int index, int count)
	{
		// Each pixel takes four bytes on both sides, so both arrays need count*4 bytes from their
		// start indices.
		for (int i = 0; i < count; i++)
		{
			convertYccToRgbPixel(jpegRgb, jpegIndex, rgb, index);

			jpegIndex += 4;
			index += 4;
		}
	}

	public void convertYccToRgbPixel(byte[] jpegRgb, int jpegIndex, byte[] rgb, int index)
	{
		int y = jpegRgb[jpegIndex] & 0xff;
		int cb = jpegRgb[jpegIndex + 1] & 0xff;
		int cr = jpegRgb[jpegIndex + 2] & 0xff;

		// Offsets are the 128 centring premultiplied, as in -1.402*128 = -179.456. With y, cb and
		// cr all 128, red computes to 128 and is stored as 255-128 = 127.
		rgb[index] = (byte) (255 - MathUtil.max(0, MathUtil.min(255, (1 * y + 0 * cb + 1.402f * cr + -179.456f))));
		rgb[index + 1] = (byte) (255
				- MathUtil.max(0, MathUtil.min(255, (1 * y + -0.34414f * cb + -0.71414f * cr + 135.45984f))));
		rgb[index + 2] = (byte) (255
				- MathUtil.max(0, MathUtil.min(255, (1 * y + 1.7718f * cb + 0 * cr + -226.816f))));
		// The fourth byte is copied unchanged.
		rgb[index + 3] = jpegRgb[jpegIndex + 3];
	}

	public void convertRgbToYccPixels(byte[] rgbYcck, int rgbYcckIndex, byte[] rgbCmyk, int rgbCmykIndex, int count)
	{
		for (int i = 0; i < count; i++)
		{
			convertRgbToYccPixel(rgbYcck, rgbYcckIndex, rgbCmyk, rgbCmykIndex);

			rgbYcckIndex += 4;
			rgbCmykIndex += 4;
		}
	}

	public void convertRgbToYccPixel(byte[] rgb, int rgbIndex, byte[] yccCmyk, int yccCmykIndex)
	{
		int r = rgb[rgbIndex] & 0xff;
		int g = rgb[rgbIndex + 1] & 0xff;
		int b = rgb[rgbIndex + 2] & 0xff;

		// Each channel is clamped to 0–255 and complemented. White (255, 255, 255) gives Y 255,
		// stored as 0, and Cb and Cr 128, stored as 127.
		yccCmyk[yccCmykIndex] = (byte) (255 - MathUtil.max(0, MathUtil.min(255, (0.299f * r + 0.587f * g + 0.114f * b + 0))));
		yccCmyk[yccCmykIndex + 1] = (byte) (255
				- MathUtil.max(0, MathUtil.min(255, (-0.16874f * r + -0.33126f * g + 0.5f * b + 128))));
		yccCmyk[yccCmykIndex + 2] = (byte) (255
				- MathUtil.max(0, MathUtil.min(255, (0.5f * r + -0.41869f * g + -0.08131f * b + 128))));
		// The fourth byte passes through unchanged.
		yccCmyk[yccCmykIndex + 3] = rgb[rgbIndex + 3];

	}
}
