package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.AffineMatrix;

/**
 * The optional data of a path gradient brush: the transform (flag 0x02), the blend, preset
 * colours (flag 0x04) or blend factors (flag 0x08), and the focus scales (flag 0x40).
 */
public class PathGradientOptionalData
{
	private AffineMatrix transform;
	private BlendData blend;
	private FocusScalesData focusScales;

	public PathGradientOptionalData()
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

	public final BlendData getBlend()
	{
		return blend;
	}

	public final void setBlend(BlendData value)
	{
		blend = value;
	}

	public final FocusScalesData getFocusScales()
	{
		return focusScales;
	}

	public final void setFocusScales(FocusScalesData value)
	{
		focusScales = value;
	}
}
