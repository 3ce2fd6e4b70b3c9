package com.aspose.email.internal.records;

/**
 * A single integer value of an EMF+ record.
 */
public class IntRecord implements Brush
{
	private int value;

	public IntRecord()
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
