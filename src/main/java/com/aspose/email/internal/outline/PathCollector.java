/*
 * Records shape outline events into one GeneralPath per subpath. Alongside it are a list of each
 * subpath's line segments and a flag saying whether that subpath was closed. startSubpath grows
 * all three lists together, so index i describes the same subpath in each. A subpath is closed by
 * closePath, or when a line or curve ends exactly at its start point; the next drawing call
 * without a move then opens a new subpath at that start. Only lines and closes add segments;
 * quadratic and cubic curves move the current point without recording one.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.geometry.LineSegment;
import com.aspose.email.internal.graphics.GraphicsPath;

import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.List;

class PathCollector implements PathListener {
	private List subpaths = new ArrayList();
	private List segmentLists = new ArrayList();
	private List closedFlags = new ArrayList();
	private float startX;
	private float startY;
	private float currentX;
	private float currentY;
	private GeneralPath currentSubpath;

	public List getPaths()
	{
		// Each call converts the paths afresh; the segment and flag getters return the fields
		// themselves.
		List list = new ArrayList(subpaths.size());
		for (GeneralPath path : (List<GeneralPath>)subpaths)
		{
			list.add(GraphicsPath.fromShape(path));
		}

		return list;
	}

	public List getSegmentLists()
	{
		return segmentLists;
	}

	public List getClosedFlags()
	{
		return closedFlags;
	}

	private GeneralPath currentPath()
	{
		// After a close, drawing resumes from the old start. For example, a line drawn after
		// closing at (0,0) begins a new subpath with a move to (0,0).
		if (currentSubpath == null)
		{
			startSubpath(startX, startY);
		}
		return currentSubpath;
	}

	private void markClosed()
	{
		// This flags the newest subpath, the one being drawn. Clearing currentSubpath makes the
		// next drawing call start a new one.
		closedFlags.set(closedFlags.size() - 1, Boolean.TRUE);
		currentSubpath = null;
	}

	private void startSubpath(float x, float y)
	{
		GeneralPath path = new GeneralPath();
		path.moveTo(x, y);
		subpaths.add(path);
		segmentLists.add(new ArrayList());
		closedFlags.add(false);
		currentSubpath = path;
		startX = x;
		startY = y;
		currentX = x;
		currentY = y;
	}

	@Override
	public void moveTo(float x, float y)
	{
		startSubpath(x, y);
	}

	@Override
	public void lineTo(float x, float y)
	{
		currentPath().lineTo(x, y);
		((List)segmentLists.get(segmentLists.size() - 1)).add(new LineSegment(currentX, currentY, x, y));
		currentX = x;
		currentY = y;

		// Exact float equality with the start closes the subpath without adding a closing segment.
		if (x == startX && y == startY)
		{
			markClosed();
		}
	}

	@Override
	public void quadTo(float ctrlX, float ctrlY, float endX, float endY)
	{
		currentPath().quadTo(ctrlX, ctrlY, endX, endY);
		currentX = endX;
		currentY = endY;

		if (endX == startX && endY == startY)
		{
			markClosed();
		}
	}

	@Override
	public void cubicTo(float c1x, float c1y, float c2x, float c2y, float endX, float endY)
	{
		currentPath().curveTo(c1x, c1y, c2x, c2y, endX, endY);
		currentX = endX;
		currentY = endY;

		if (endX == startX && endY == startY)
		{
			markClosed();
		}
	}

	@Override
	public void closePath()
	{
		// A subpath that closed on its own already has its current point at the start, so the
		// segment added here is zero length. With no subpath at all, the call does nothing.
		if (currentSubpath == null)
		{
			if (!subpaths.isEmpty())
			{
				((GeneralPath)subpaths.get(subpaths.size() - 1)).closePath();
				((List)segmentLists.get(segmentLists.size() - 1)).add(new LineSegment(currentX, currentY, startX, startY));
			}
		}
		else
		{
			currentPath().closePath();
			((List)segmentLists.get(segmentLists.size() - 1)).add(new LineSegment(currentX, currentY, startX, startY));
			markClosed();
		}
	}

	@Override
	public void finish()
	{

	}
}
