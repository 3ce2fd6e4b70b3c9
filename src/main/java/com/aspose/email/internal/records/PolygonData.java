package com.aspose.email.internal.records;


/**
 * The values and colours of an EMF+ polygon or gradient object.
 */
public class PolygonData
{
	private float[] values;
	private ColorObjectRecord[] colors;

	public PolygonData()
	{
	}

	public final float[] getValues()
	{
		return values;
	}

	public final void setValues(float[] value)
	{
		values = value;
	}

	public final ColorObjectRecord[] getColors()
	{
		return colors;
	}

	public final void setColors(ColorObjectRecord[] value)
	{
		colors = value;
	}
}
