package com.aspose.email.internal.colorspace;

import java.awt.color.ColorSpace;

/**
 * CMYK color space.
 */
public final class CmykColorSpace extends ColorSpace
{
	/**
	 * Created lazily; shared() is synchronized so only one instance is built.
	 */
	private static ColorSpace instance = null;

	public static final synchronized ColorSpace shared()
	{
		if (instance == null)
		{
			instance = new CmykColorSpace();
		}
		return instance;
	}

	private CmykColorSpace()
	{
		super(ColorSpace.TYPE_CMYK, 4);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if ((obj != null) && (obj instanceof CmykColorSpace))
		{
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// all instances are equal, so they share one hash code
		return CmykColorSpace.class.hashCode();
	}

	/*
	 * C: cyan [0; 1]
	 * M: magenta [0; 1]
	 * Y: yellow [0; 1]
	 * K: key (black) [0; 1]
	 * R: red [0; 1]
	 * G: green [0; 1]
	 * B: blue [0; 1]
	 * R = (1 - C) * (1 - K)
	 * G = (1 - M) * (1 - K)
	 * B = (1 - Y) * (1 - K)
	 */
	@Override
	public final float[] toRGB(float[] colorvalue)
	{
		float c = colorvalue[0];
		float m = colorvalue[1];
		float y = colorvalue[2];
		// Holds 1 - K, the common factor of the three formulas above.
		float k = 1 - colorvalue[3];

		float[] result = new float[] {
				k * (1 - c),
				k * (1 - m),
				k * (1 - y)
		};

		/*
		 * Exclude values below 0 and apply the sRGB gamma.
		 */
		for (int i = 0; i < 3; i++)
		{
			float value = result[i];
			if (value < 0)
			{
				value = 0;
			}
			// 0.0031308 is the sRGB boundary between the linear segment and the power curve. Above
			// it values are capped at 1 first, so results stay in [0; 1]; 0.5 gives about 0.735.
			if (value < 0.0031308f)
			{
				result[i] = 12.92f * value;
			}
			else
			{
				if (value > 1)
				{
					value = 1;
				}
				result[i] = (float) (1.055 * Math.pow(value, 1 / 2.4) - 0.055);
			}
		}
		return result;
	}

	/*
	 * Removes the sRGB gamma, then converts RGB to CMYK.
	 */
	@Override
	public final float[] fromRGB(float[] colorvalue)
	{
		// Overwrites the caller's array with the linearized values.
		for (int i = 0; i < 3; i++)
		{
			// 0.04045 is the encoded-side boundary, 0.0031308 * 12.92.
			if (colorvalue[i] < 0.040449936f)
			{
				colorvalue[i] /= (float) 12.92;
			}
			else
			{
				colorvalue[i] = (float) Math.pow((colorvalue[i] + 0.055) / 1.055, 2.4);
			}
		}

		float red = colorvalue[0];
		float green = colorvalue[1];
		float blue = colorvalue[2];

		// cyan
		float c = 1 - red;
		// magenta
		float m = 1 - green;
		// yellow
		float y = 1 - blue;

		// Find out smallest CMY value which is also the value of k.
		float k = Math.min(c, Math.min(m, y));

		// k == 1 means pure black; avoid a division by zero.
		float cOut;
		float mOut;
		float yOut;
		if (k != 1)
		{
			cOut = (c - k) / (1 - k);
			mOut = (m - k) / (1 - k);
			yOut = (y - k) / (1 - k);
		}
		else
		{
			cOut = 0;
			mOut = 0;
			yOut = 0;
		}
		// Linear (0.5, 0.5, 0.5) gives c = m = y = k = 0.5, so the result is (0, 0, 0, 0.5).
		return new float[] {
				cOut,
				mOut,
				yOut,
				k,
		};
	}

	@Override
	public final float[] toCIEXYZ(float[] colorvalue)
	{
		return ColorSpace.getInstance(ColorSpace.CS_sRGB).toCIEXYZ(toRGB(colorvalue));
	}

	@Override
	public final float[] fromCIEXYZ(float[] colorvalue)
	{
		return fromRGB(ColorSpace.getInstance(ColorSpace.CS_sRGB).fromCIEXYZ(colorvalue));
	}
}
