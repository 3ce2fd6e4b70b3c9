package com.aspose.email.internal.records;

/**
 * One point type of an EMF+ path: the type of the point (start, line or Bezier) with its marker
 * and close flags, as stored in the path object.
 */
public class DrawItem
{
	private int value;

	public DrawItem()
	{
	}

	public final int getValue()
	{
		return value;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}
}
