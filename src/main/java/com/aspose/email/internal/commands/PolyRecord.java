package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawLines: the pen object id is the low byte of the flags; the number of points and the points follow.
 */
public class PolyRecord extends CommandRecord
{
	private com.aspose.email.system.Array points;
	private int count;

	public PolyRecord(RecordBase header)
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
	 * The number of points.
	 */
	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}
}
