package com.aspose.email.internal.records;

/**
 * The preset colours of a gradient brush: an ARGB colour at each position.
 */
public class ColorBlendData extends BlendData
{
	private int[] colors;

	public ColorBlendData()
	{
	}

	public final int[] getColors()
	{
		return colors;
	}

	public final void setColors(int[] value)
	{
		colors = value;
	}
}
