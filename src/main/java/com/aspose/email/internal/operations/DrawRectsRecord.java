package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawRects: rectangles drawn with a stored pen; the pen id is the low byte of the flags.
 */
public class DrawRectsRecord extends OperationRecord
{
	private com.aspose.email.system.Array rects;

	public DrawRectsRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag C (0x4000): the coordinates are 16-bit integers instead of floats.
	 */
	public final boolean isCompressed()
	{
		return hasFlagMask(0x4000);
	}

	/**
	 * The rectangles: 16-bit rectangles when compressed, else float rectangles.
	 */
	public final com.aspose.email.system.Array getRects()
	{
		return rects;
	}

	public final void setRects(com.aspose.email.system.Array value)
	{
		rects = value;
	}
}
