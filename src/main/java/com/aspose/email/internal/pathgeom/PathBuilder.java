/*
 * Turns a GraphicsPath into a PathCommandList by acting as the PathListener that PathDispatcher
 * drives, appending one command per callback and dropping line segments of almost zero length.
 * lastPoint follows only moveTo and accepted lineTo calls, so after a curve it still holds the
 * point from before the curve.
 */
package com.aspose.email.internal.pathgeom;

import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.geometry.GeometryUtils;

public class PathBuilder implements PathListener {

	private final PathCommandList path = new PathCommandList();

	/**
	 * Returns the same list the callbacks append to, not a copy.
	 */
	public PathCommandList getPath()
	{
		return path;
	}

	/**
	 * Public but final, so callers can read the current pen position while only this class's
	 * callbacks move it.
	 */
	public final FloatPoint lastPoint = new FloatPoint();

	/**
	 * Traces a graphics path into a list of path commands, skipping line
	 * segments that end at the last point.
	 */
	public static PathCommandList trace(GraphicsPath graphicsPath)
	{
		PathBuilder builder = new PathBuilder();
		PathDispatcher.emitShape(graphicsPath, builder);
		return builder.getPath();
	}

	/**
	 * The recorded commands as a shape.
	 */
	public java.awt.Shape toShape()
	{
		return path.toShape();
	}

	/**
	 * Same as {@link #toShape()}.
	 */
	public java.awt.Shape getResult()
	{
		return toShape();
	}

	@Override
	public void moveTo(float x, float y)
	{
		path.addLast(PathCommand.moveTo(x, y));
		lastPoint.setX(x);
		lastPoint.setY(y);
	}

	@Override
	public void lineTo(float x, float y)
	{
		// A line ending within 0.001 of lastPoint adds no command, and lastPoint then stays as it
		// was.
		if (GeometryUtils.pointsClose(lastPoint, new FloatPoint(x, y), 0.001F))
			return;

		path.addLast(PathCommand.lineTo(x, y));
		lastPoint.setX(x);
		lastPoint.setY(y);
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
		path.addLast(PathCommand.close());
	}

	@Override
	public void finish()
	{
	}

}
