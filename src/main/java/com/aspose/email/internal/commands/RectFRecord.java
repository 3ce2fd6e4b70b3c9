package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawRects with one rectangle: the pen object id is the low byte of the flags; the rectangle follows.
 */
public class RectFRecord extends CommandRecord
{
	private com.aspose.email.internal.geometry.FloatRectangle bounds;

	public RectFRecord(RecordBase header)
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
	 * The rectangle.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getBounds()
	{
		return bounds;
	}

	public final void setBounds(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		bounds = value;
	}
}
