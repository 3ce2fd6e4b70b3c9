package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.Point;


/**
 * A count of points and the points of an EMF+ record.
 */
public class PointsRecord implements GuidPayload {
	private int count;
	private Point[] points;

	public PointsRecord()
	{
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final Point[] getPoints()
	{
		return points;
	}

	public final void setPoints(Point[] value)
	{
		points = value;
	}
}
