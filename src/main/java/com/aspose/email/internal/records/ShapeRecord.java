package com.aspose.email.internal.records;

/**
 * An EMF+ list of float values (the coordinates of a shape) with their count.
 */
public class ShapeRecord implements ObjectBody {
	private int count;
	private float[] values;

	public ShapeRecord()
	{
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final float[] getValues()
	{
		return values;
	}

	public final void setValues(float[] value)
	{
		values = value;
	}
}
