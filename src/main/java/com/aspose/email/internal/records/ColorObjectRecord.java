package com.aspose.email.internal.records;

/**
 * A pair of values (x, y) of an EMF+ colour object.
 */
public class ColorObjectRecord implements CharacterRangeData
{
	private int x;
	private int y;

	public ColorObjectRecord()
	{
	}

	/**
	 * The first character of the range (x).
	 */
	public final int getFirst()
	{
		return x;
	}

	/**
	 * The number of characters of the range (y).
	 */
	public final int getLength()
	{
		return y;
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
