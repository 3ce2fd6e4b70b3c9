package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawClosedCurve: the pen object id is the low byte of the flags; the tension, the number of points and the points follow.
 */
public class PolyRecordB extends CommandRecord
{
	private com.aspose.email.system.Array points;
	private float step;

	public PolyRecordB(RecordBase header)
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
	 * The points (Point2 or PointF values).
	 */
	public final com.aspose.email.system.Array getPoints()
	{
		return points;
	}

	public final void setPoints(com.aspose.email.system.Array value)
	{
		points = value;
	}

	/**
	 * The record flags.
	 */
	public final int getFlags()
	{
		return getAttributes() & 0xFFFF;
	}

	/**
	 * The tension of the curve.
	 */
	public final float getStep()
	{
		return step;
	}

	public final void setStep(float value)
	{
		step = value;
	}
}
