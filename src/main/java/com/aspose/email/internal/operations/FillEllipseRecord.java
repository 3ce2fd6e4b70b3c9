package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillEllipse: the ellipse inscribed in a rectangle, filled with a brush.
 */
public class FillEllipseRecord extends BrushOperationRecord
{
	private com.aspose.email.internal.geometry.FloatRectangle rect;

	public FillEllipseRecord(RecordBase header)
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
	 * The bounding rectangle of the ellipse.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getRect()
	{
		return rect;
	}

	public final void setRect(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		rect = value;
	}
}
