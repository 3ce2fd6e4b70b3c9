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

	/**
	 * The tab stops of a string format (the values).
	 */
	public final float[] getTabStops()
	{
		return values;
	}

	/**
	 * The character ranges of a string format (the colours).
	 */
	public final ColorObjectRecord[] getCharacterRanges()
	{
		return colors;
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
