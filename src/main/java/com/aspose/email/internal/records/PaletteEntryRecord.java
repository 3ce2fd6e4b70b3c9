package com.aspose.email.internal.records;

/**
 * A palette entry of an EMF+ record: flags and colour values.
 */
public class PaletteEntryRecord implements GuidPayload {
	private int flags;
	private int red;
	private int green;

	public PaletteEntryRecord()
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
