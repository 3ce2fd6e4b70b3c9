package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillClosedCurve: a closed cardinal spline filled with a brush.
 */
public class FillClosedCurveRecord extends BrushOperationRecord
{
	private float tension;
	private com.aspose.email.system.Array points;

	public FillClosedCurveRecord(RecordBase header)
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
	 * Flag W (0x2000): the winding fill mode instead of the alternate one.
	 */
	public final boolean isWinding()
	{
		return hasFlagMask(0x2000);
	}

	/**
	 * Tension of the spline; 0 gives straight lines.
	 */
	public final float getTension()
	{
		return tension;
	}

	public final void setTension(float value)
	{
		tension = value;
	}

	/**
	 * The points of the curve.
	 */
	public final com.aspose.email.system.Array getPoints()
	{
		return points;
	}

	public final void setPoints(com.aspose.email.system.Array value)
	{
		points = value;
	}
}
