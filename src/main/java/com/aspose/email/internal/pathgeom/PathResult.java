package com.aspose.email.internal.pathgeom;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.LineCap;

/**
 * The result of preparing a path for stroking: the contour commands left after the custom caps
 * have trimmed the path, the caps themselves, and the points and directions at both ends (null
 * where they were not worked out).
 */
public class PathResult {
	private PathCommandList contours = new PathCommandList();
	private LineCap startCap;
	private LineCap endCap;
	private FloatPoint startPoint;
	private FloatPoint endPoint;
	private FloatPoint startTangent;
	private FloatPoint endTangent;

	public PathCommandList getContours()
	{
		return contours;
	}

	public void setPath(PathCommandList value)
	{
		contours = value;
	}

	public void setCommands(PathCommandList value)
	{
		contours = value;
	}

	public LineCap getCustomStartCap()
	{
		return startCap;
	}

	public void setStartCap(LineCap value)
	{
		startCap = value;
	}

	public LineCap getCustomEndCap()
	{
		return endCap;
	}

	public void setEndCap(LineCap value)
	{
		endCap = value;
	}

	public FloatPoint getStartPoint()
	{
		return startPoint;
	}

	public void setStartPoint(FloatPoint value)
	{
		startPoint = value;
	}

	public void setStart(FloatPoint value)
	{
		startPoint = value;
	}

	public FloatPoint getEndPoint()
	{
		return endPoint;
	}

	public void setEndPoint(FloatPoint value)
	{
		endPoint = value;
	}

	public void setEnd(FloatPoint value)
	{
		endPoint = value;
	}

	public FloatPoint getStartTangent()
	{
		return startTangent;
	}

	public void setStartDirection(FloatPoint value)
	{
		startTangent = value;
	}

	public FloatPoint getEndTangent()
	{
		return endTangent;
	}

	public void setEndDirection(FloatPoint value)
	{
		endTangent = value;
	}
}
