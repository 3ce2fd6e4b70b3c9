/*
 * Gathers the drawing commands of a GraphicsPath, with PathDispatcher calling this listener, and
 * rearranges them into one closed command list. collect resets the shared path and start fields
 * before dispatch, so an instance can be reused, and moveTo only overwrites start, so the last
 * move point wins.
 */
package com.aspose.email.internal.pathgeom;

import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.geometry.GeometryUtils;

import java.util.Iterator;

class ClosedPathCollector implements PathListener {

	private PathCommandList path;
	private FloatPoint start;

	public ClosedPathCollector()
	{
	}

	public PathCommandList collect(GraphicsPath graphicsPath)
	{
		path = new PathCommandList();
		start = null;
		PathDispatcher.emitShape(graphicsPath, this);

		if (start == null)
			start = new FloatPoint(0, 0);

		FloatPoint end;
		Iterator iter = path.descendingIterator();
		// Assumes at least one drawing command was recorded, since next is called without a check;
		// end starts as that last command's end point.
		end = ((PathCommand) iter.next()).getEnd();

		int toRemove = 1;
		// When the last command returns to start within 0.0001, it and the one before are dropped
		// and end steps back; e.g. lines to A, B, S with S near start keep only the line to A, and
		// end becomes A.
		if (iter.hasNext() && GeometryUtils.pointsClose(end, start, 0.0001F))
		{
			toRemove = 2;
			end = ((PathCommand) iter.next()).getEnd();
		}

		if (GeometryUtils.pointsClose(end, start, 0.0001F))
		{
			end = start;
		}

		iter = path.descendingIterator();
		for (int i = 0; i < toRemove; i++)
		{
			iter.next();
			iter.remove();
		}

		// Added in reverse order, so the list reads: move to end, line to start, the kept
		// commands, then close.
		path.addFirst(PathCommand.lineTo(start.getX(), start.getY()));
		path.addFirst(PathCommand.moveTo(end.getX(), end.getY()));

		path.addLast(PathCommand.close());

		return path;
	}

	@Override
	public void moveTo(float x, float y)
	{
		start = new FloatPoint(x, y);
	}

	@Override
	public void lineTo(float x, float y)
	{
		path.addLast(PathCommand.lineTo(x, y));
	}

	@Override
	public void quadTo(float x1, float y1, float x2, float y2)
	{
		path.addLast(PathCommand.quadTo(x1, y1, x2, y2));
	}

	@Override
	public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		path.addLast(PathCommand.cubicTo(x1, y1, x2, y2, x3, y3));
	}

	@Override
	public void close()
	{
	}

	@Override
	public void finish()
	{
	}

}
