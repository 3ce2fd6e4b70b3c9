/*
 * Holds a width, height and depth as a GuidPayload, the form a SerializableObject record's parsed
 * payload takes; all three start at 0 and are set without range checks.
 */
package com.aspose.email.internal.records;

/**
 * A width, height and depth read from an EMF+ record.
 */
public class SizeRecord implements GuidPayload {
	private int width;
	private int height;
	private int depth;

	public SizeRecord()
	{
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final int getDepth()
	{
		return depth;
	}

	public final void setDepth(int value)
	{
		depth = value;
	}
}
