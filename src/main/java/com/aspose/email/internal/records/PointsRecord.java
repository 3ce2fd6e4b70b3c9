package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.Point2;


/**
 * A count of points and the points of an EMF+ record.
 */
public class PointsRecord implements GuidPayload {
	private int count;
	private Point2[] points;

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

	public final Point2[] getPoints()
	{
		return points;
	}

	public final void setPoints(Point2[] value)
	{
		points = value;
	}
}
