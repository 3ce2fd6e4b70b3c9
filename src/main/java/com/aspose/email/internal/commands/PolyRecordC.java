package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawCurve: the pen object id is the low byte of the flags; the offset of the first point, the number of segments, the tension and the points follow.
 */
public class PolyRecordC extends CommandRecord
{
	private com.aspose.email.system.Array points;
	private int count;
	private int flags;
	private float mode;

	public PolyRecordC(RecordBase header)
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
	 * The index of the first point of the curve.
	 */
	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	/**
	 * The number of segments.
	 */
	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	/**
	 * The tension of the curve.
	 */
	public final float getMode()
	{
		return mode;
	}

	public final void setMode(float value)
	{
		mode = value;
	}
}
