package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.PointF;

/**
 * An EMF+ clip: its type and points.
 */
public class ClipRecord extends AttributeData implements BoundaryPointsData
{
	private int type;
	private PointF[] points;

	public ClipRecord()
	{
	}

	/**
	 * Number of points, which follows from the type word.
	 */
	public final int getCount()
	{
		return type;
	}

	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final PointF[] getPoints()
	{
		return points;
	}

	public final void setPoints(PointF[] value)
	{
		points = value;
	}
}
