package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.AffineMatrix;

/**
 * The optional data of a linear gradient brush: the transform (flag 0x02) and the blends, preset
 * colours (flag 0x04) or horizontal and vertical blend factors (flags 0x08 and 0x10).
 */
public class LinearGradientOptionalData
{
	private AffineMatrix transform;
	private BlendData[] blends;

	public LinearGradientOptionalData()
	{
	}

	public final AffineMatrix getTransform()
	{
		return transform;
	}

	public final void setTransform(AffineMatrix value)
	{
		transform = value;
	}

	public final BlendData[] getBlends()
	{
		return blends;
	}

	public final void setBlends(BlendData[] value)
	{
		blends = value;
	}
}
