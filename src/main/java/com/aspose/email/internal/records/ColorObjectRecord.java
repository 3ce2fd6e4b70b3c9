package com.aspose.email.internal.records;

/**
 * A pair of values (x, y) of an EMF+ colour object.
 */
public class ColorObjectRecord
{
	private int x;
	private int y;

	public ColorObjectRecord()
	{
	}

	public final int getX()
	{
		return x;
	}

	public final void setX(int value)
	{
		x = value;
	}

	public final int getY()
	{
		return y;
	}

	public final void setY(int value)
	{
		y = value;
	}
}
