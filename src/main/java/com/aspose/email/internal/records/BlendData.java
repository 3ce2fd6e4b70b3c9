package com.aspose.email.internal.records;

/**
 * A blend of a gradient brush: positions from 0 to 1 along the gradient, with a colour
 * ({@link ColorBlendData}) or a factor ({@link BlendFactorsData}) at each.
 */
public abstract class BlendData
{
	private float[] positions;

	protected BlendData()
	{
	}

	public final int getCount()
	{
		return positions == null ? 0 : positions.length;
	}

	public final float[] getPositions()
	{
		return positions;
	}

	public final void setPositions(float[] value)
	{
		positions = value;
	}
}
