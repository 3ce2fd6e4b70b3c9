package com.aspose.email.internal.records;

/**
 * An EMF+ blend of factors: the count of entries (its first word, the style), the positions and the factors.
 */
public class PenObjectRecord implements ObjectBody {
	private int style;
	private float[] x;
	private float[] y;

	public PenObjectRecord()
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

	public final float[] getX()
	{
		return x;
	}

	public final void setX(float[] value)
	{
		x = value;
	}

	public final float[] getY()
	{
		return y;
	}

	public final void setY(float[] value)
	{
		y = value;
	}

	/**
	 * The number of entries: the style word read first.
	 */
	public final int getCount()
	{
		return style;
	}
}
