package com.aspose.email.internal.records;

/**
 * An EMF+ pen as read from a record: width, style and flags.
 */
public class PenRecord implements GuidPayload {
	private int flags;
	private int width;
	private int style;

	public PenRecord()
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

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final int getStyle()
	{
		return style;
	}

	public final void setStyle(int value)
	{
		style = value;
	}
}
