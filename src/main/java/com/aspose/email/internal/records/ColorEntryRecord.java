package com.aspose.email.internal.records;

/**
 * A colour entry of an EMF+ record: its type and colour values.
 */
public class ColorEntryRecord implements GuidPayload {
	private int type;
	private int red;
	private int green;

	public ColorEntryRecord()
	{
	}

	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final int getRed()
	{
		return red;
	}

	public final void setRed(int value)
	{
		red = value;
	}

	public final int getGreen()
	{
		return green;
	}

	public final void setGreen(int value)
	{
		green = value;
	}
}
