package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetClipRect: the combine mode is in bits 8 to 11 of the flags; the rectangle follows.
 */
public class RectRecord extends CommandRecord
{
	private com.aspose.email.internal.geometry.FloatRectangle rect;

	public RectRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The clip rectangle.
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
	 * The combine mode.
	 */
	public final byte getIndex()
	{
		return getCombineMode();
	}
}
