package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillRects: rectangles filled with one brush.
 */
public class FillRectsRecord extends BrushOperationRecord
{
	private com.aspose.email.system.Array rects;

	public FillRectsRecord(RecordBase header)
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
