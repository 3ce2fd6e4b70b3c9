package com.aspose.email.internal.records;

/**
 * An EMF+ point with float coordinates and the flags read before it.
 */
public class PointFRecord implements ObjectBody {
	private int flags;
	private float x;
	private float y;

	public PointFRecord()
	{
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final float getX()
	{
		return x;
	}

	public final void setX(float value)
	{
		x = value;
	}

	public final float getY()
	{
		return y;
	}

	public final void setY(float value)
	{
		y = value;
	}
}
