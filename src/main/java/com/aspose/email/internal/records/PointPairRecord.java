package com.aspose.email.internal.records;

/**
 * A point (x, y) of an EMF+ record.
 */
public class PointPairRecord implements GuidPayload {
	private int x;
	private int y;

	public PointPairRecord()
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
