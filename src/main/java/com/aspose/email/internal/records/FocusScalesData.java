package com.aspose.email.internal.records;

/**
 * The focus scales of a path gradient: how far the centre colour spreads towards the boundary,
 * horizontally and vertically (0 to 1).
 */
public class FocusScalesData
{
	private float scaleX;
	private float scaleY;

	public FocusScalesData()
	{
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final void setScaleX(float value)
	{
		scaleX = value;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	public final void setScaleY(float value)
	{
		scaleY = value;
	}
}
