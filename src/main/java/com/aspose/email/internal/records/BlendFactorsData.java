package com.aspose.email.internal.records;

/**
 * The blend factors of a gradient brush: at each position, the share of the end colour (0 to 1).
 */
public class BlendFactorsData extends BlendData
{
	private float[] factors;

	public BlendFactorsData()
	{
	}

	public final float[] getFactors()
	{
		return factors;
	}

	public final void setFactors(float[] value)
	{
		factors = value;
	}
}
