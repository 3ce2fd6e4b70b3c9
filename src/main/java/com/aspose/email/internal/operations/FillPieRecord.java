package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillPie: a pie section of an ellipse filled with a brush.
 */
public class FillPieRecord extends BrushOperationRecord
{
	private float startAngle;
	private float sweepAngle;
	private com.aspose.email.internal.geometry.FloatRectangle rect;

	public FillPieRecord(RecordBase header)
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
	 * Angle in degrees, clockwise from the x axis, where the arc starts.
	 */
	public final float getStartAngle()
	{
		return startAngle;
	}

	public final void setStartAngle(float value)
	{
		startAngle = value;
	}

	/**
	 * Angle in degrees, clockwise, that the arc covers.
	 */
	public final float getSweepAngle()
	{
		return sweepAngle;
	}

	public final void setSweepAngle(float value)
	{
		sweepAngle = value;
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
