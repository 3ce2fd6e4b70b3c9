/*
 * Converts a three-component colour in place between the two profile connection space encodings,
 * which the methods name Lab and XYZ. It also converts between the 16-bit scale of LUT-based
 * transforms and the scale used by the others. convertPcs picks a conversion from the target
 * transform's source space and the source transform's target space. The helper chains apply
 * scaling, 16-bit encoding, Lab normalisation and the Lab/XYZ formulas in a fixed order. Only
 * indexes 0 to 2 are touched, so arrays shorter than three throw.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;

class PcsConverter
{
	private static float[] whitePointD50 = { 0.9642F, 1.0F, 0.8249F };

	public static void convertPcs(float[] values, ColorTransform from, ColorTransform to)
	{
		switch (to.getSourceSpace())
		{
			case 1281450528:
				// A null from is treated as a space that matches neither case, so with no source
				// transform the values are rescaled only when to is LUT-based.
				switch ((from != null ? from.getTargetSpace() : 1061109567))
				{
					case 1281450528:
						// Rescaling happens only when exactly one of the two transforms is
						// LUT-based; when both or neither are, the values already share a scale.
						if ((from != null ? from.isLutBased() : false) && !to.isLutBased())
						{
							PcsConverter.scaleV2ToV4(values, true);
						}
						else if (!(from != null ? from.isLutBased() : false) && to.isLutBased())
						{
							PcsConverter.scaleV4ToV2(values, true);
						}
						break;
					case 1482250784:
						if (to.isLutBased())
						{
							PcsConverter.v4ToV2Pcs(values, true);
						}
						else
						{
							PcsConverter.xyzToLab(values, true);
						}
						break;
					default:
						if (to.isLutBased())
						{
							PcsConverter.scaleV4ToV2(values, true);
						}
						break;
				}
				break;
			case 1482250784:
				switch ((from != null ? from.getTargetSpace() : 1061109567))
				{
					case 1281450528:
						if ((from != null ? from.isLutBased() : false))
						{
							PcsConverter.v2ToV4Pcs(values, true);
						}
						else
						{
							PcsConverter.labToXyz(values, true);
						}
						break;
				}
				break;
		}
	}

	public static void convertPcsFromV2(float[] values, ColorTransform from)
	{
		if (from.getTargetSpace() == 1281450528 && from.isLutBased())
		{
			PcsConverter.scaleV2ToV4(values, true);
		}
	}

	public static void labToXyz(float[] values, boolean checkRange)
	{
		PcsConverter.denormalizeLab(values);
		PcsConverter.xyzFromLab(values);
		PcsConverter.encodeArray16(values);
		if (checkRange)
		{
			ColorUtils.clampAll(values);
		}
	}

	public static void xyzToLab(float[] values, boolean checkRange)
	{
		if (checkRange)
		{
			ColorUtils.clampAll(values);
		}

		// Decoding first restores the stored value to the full range, so 0.5 becomes about 0.99998
		// before labFromXyz sees it.
		PcsConverter.decodeArray16(values);
		PcsConverter.labFromXyz(values);
		PcsConverter.normalizeLab(values);
		if (checkRange)
		{
			ColorUtils.clampAll(values);
		}
	}

	public static void v2ToV4Pcs(float[] values, boolean checkRange)
	{
		// The legacy scale is removed before labToXyz because denormalizeLab expects the other
		// scale; v4ToV2Pcs runs the same steps in reverse order.
		PcsConverter.scaleV2ToV4(values, checkRange);
		PcsConverter.labToXyz(values, checkRange);
	}

	public static void v4ToV2Pcs(float[] values, boolean checkRange)
	{
		PcsConverter.xyzToLab(values, checkRange);
		PcsConverter.scaleV4ToV2(values, checkRange);
	}

	/**
	 * Lab to XYZ for LUT-based tags, whose Lab uses the legacy (version 2) 16-bit encoding.
	 */
	public static void lutLabToXyz(float[] values, boolean checkRange)
	{
		PcsConverter.v2ToV4Pcs(values, checkRange);
	}

	/**
	 * XYZ to Lab for LUT-based tags, whose Lab uses the legacy (version 2) 16-bit encoding.
	 */
	public static void lutXyzToLab(float[] values, boolean checkRange)
	{
		PcsConverter.v4ToV2Pcs(values, checkRange);
	}

	public static void scaleV2ToV4(float[] values, boolean checkRange)
	{
		// Multiplying by 65535/65280 stretches the legacy range, so 65280/65535, about 0.99611,
		// becomes 1.0.
		values[0] = values[0] * 65535F / 65280F;
		values[1] = values[1] * 65535F / 65280F;
		values[2] = values[2] * 65535F / 65280F;

		if (checkRange)
		{
			ColorUtils.clampAll(values);
		}
	}

	public static void scaleV4ToV2(float[] values, boolean checkRange)
	{
		values[0] = values[0] * 65280F / 65535F;
		values[1] = values[1] * 65280F / 65535F;
		values[2] = values[2] * 65280F / 65535F;
	}

	public static void normalizeLab(float[] values)
	{
		values[0] = values[0] / 100.0F;
		// a and b are shifted by 128 and divided by 255, so L 100, a 0, b 0 becomes 1.0, about
		// 0.502, about 0.502; denormalizeLab undoes this exactly.
		values[1] = (values[1] + 128) / 255.0F;
		values[2] = (values[2] + 128) / 255.0F;
	}

	public static void denormalizeLab(float[] values)
	{
		values[0] = values[0] * 100.0F;
		values[1] = 255 * values[1] - 128.0F;
		values[2] = 255 * values[2] - 128.0F;
	}

	public static float encode16(float a)
	{
		// Halves the value with a 65536/65535 correction, so 1.0 encodes to about 0.500008;
		// decode16 is its inverse.
		return a * 65536f / 65535F * 0.5F;
	}

	public static float decode16(float a)
	{
		return a * 65535F / 65536.0F / .5F;
	}

	public static void encodeArray16(float[] values)
	{
		for (int i = 0; i < 3; i++)
		{
			values[i] = PcsConverter.encode16(values[i]);
		}
	}

	public static void decodeArray16(float[] values)
	{
		for (int i = 0; i < 3; i++)
		{
			values[i] = PcsConverter.decode16(values[i]);
		}
	}

	public static void xyzFromLab(float[] values)
	{
		float fy = (values[0] + 16) / 116.0F;
		values[0] = PcsConverter.labInverse(fy + values[1] / 500.0F) * PcsConverter.whitePointD50[0];
		values[1] = PcsConverter.labInverse(fy) * PcsConverter.whitePointD50[1];
		values[2] = PcsConverter.labInverse(fy - values[2] / 200.0F) * PcsConverter.whitePointD50[2];
	}

	public static void labFromXyz(float[] values)
	{
		float fx = labForward(values[0] / PcsConverter.whitePointD50[0]);
		float fy = labForward(values[1] / PcsConverter.whitePointD50[1]);
		float fz = labForward(values[2] / PcsConverter.whitePointD50[2]);
		// For the D50 white point itself each ratio is 1 and labForward returns 1, giving L 100, a
		// 0, b 0.
		values[0] = 116F * fy - 16;
		values[1] = 500F * (fx - fy);
		values[2] = 200F * (fy - fz);
	}

	private static float labForward(float a)
	{
		if (a > 0.008856)
		{
			return (float)MathUtil.power(a, 0.3333333333333333);
		}

		return (float)(a * 7.787037037037037 + 0.13793103448275862);
	}

	private static float labInverse(float a)
	{
		if (a > 0.20689303448275861)
		{
			return a * a * a;
		}
		else if (a > 0.13793103448275862)
		{
			return (float)((a - 0.13793103448275862) / 7.787037037037037);
		}

		// Inputs at or below the lower threshold, including negative ones, give 0 rather than a
		// negative value.
		return 0;
	}
}
