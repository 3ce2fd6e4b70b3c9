package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawArc: the pen object id is the low byte of the flags; the start and sweep angles in degrees and the rectangle of the ellipse follow.
 */
public class PenRectRecord extends CommandRecord
{
	private com.aspose.email.internal.geometry.FloatRectangle rect;
	private float width;
	private float height;

	public PenRectRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id of the pen.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * The rectangle bounding the ellipse.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getRect()
	{
		return rect;
	}

	public final void setRect(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		rect = value;
	}

	/**
	 * The start angle, in degrees.
	 */
	public final float getWidth()
	{
		return width;
	}

	public final void setWidth(float value)
	{
		width = value;
	}

	/**
	 * The sweep angle, in degrees.
	 */
	public final float getHeight()
	{
		return height;
	}

	public final void setHeight(float value)
	{
		height = value;
	}
}
