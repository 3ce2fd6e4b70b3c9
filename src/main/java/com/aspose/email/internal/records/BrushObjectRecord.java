package com.aspose.email.internal.records;

/**
 * An EMF+ blend of colours: the count of entries (its first word, the style), the positions and the colours.
 */
public class BrushObjectRecord implements ObjectBody {
	private int style;
	private float[] colors;
	private int[] points;

	public BrushObjectRecord()
	{
	}

	public final int getStyle()
	{
		return style;
	}

	public final void setStyle(int value)
	{
		style = value;
	}

	public final float[] getColors()
	{
		return colors;
	}

	public final void setColors(float[] value)
	{
		colors = value;
	}

	public final int[] getPoints()
	{
		return points;
	}

	public final void setPoints(int[] value)
	{
		points = value;
	}

	/**
	 * The number of entries: the style word read first.
	 */
	public final int getCount()
	{
		return style;
	}
}
