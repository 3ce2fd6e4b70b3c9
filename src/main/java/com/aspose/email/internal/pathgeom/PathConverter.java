/*
 * Converts between java.awt shapes and GraphicsPath through static helpers, and per instance turns
 * a GraphicsPath into a PathResult. The instance convert picks a route by hasCurves: a path with
 * curves goes through ClosedPathCollector and gets a result with no start or end, while a
 * line-only path is traced by PathBuilder and handed with the source span to OutlineBuilder.
 */
package com.aspose.email.internal.pathgeom;

import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.outline.OutlineBuilder;

public class PathConverter {

	/**
	 * Span passed to OutlineBuilder for line-only paths; the curve route does not read it.
	 */
	private PathSpan source;

	/**
	 * A new shape with the same outline.
	 */
	public static java.awt.Shape toShape(java.awt.Shape shape)
	{
		if (shape instanceof GraphicsPath)
			return GraphicsPath.toShape((GraphicsPath) shape);
		return new java.awt.geom.Path2D.Float(shape);
	}

	public static GraphicsPath toPath(java.awt.Shape shape)
	{
		// A GraphicsPath input is deep-cloned rather than returned itself, and any other shape is
		// first copied into a Path2D.Float before fromShape.
		if (shape instanceof GraphicsPath)
			return (GraphicsPath) ((GraphicsPath) shape).deepClone();
		return GraphicsPath.fromShape(new java.awt.geom.Path2D.Float(shape));
	}

	public static GraphicsPath convert(java.awt.Shape shape)
	{
		return toPath(shape);
	}

	/**
	 * The shape with its winding rule kept and its segments copied into a plain path.
	 */
	public static java.awt.Shape normalizeShape(java.awt.Shape shape)
	{
		return new java.awt.geom.Path2D.Float(shape);
	}

	public PathConverter(PathSpan source)
	{
		this.source = source;
	}

	public PathResult convert(GraphicsPath graphicsPath)
	{
		if (graphicsPath.hasCurves())
			return convertClosed(graphicsPath);
		else
			return convertSimple(graphicsPath);
	}

	private PathResult convertSimple(GraphicsPath graphicsPath)
	{
		PathResult fillPath;
		OutlineBuilder builder = new OutlineBuilder();
		PathCommandList lines = buildPath(graphicsPath);
		fillPath = builder.build(source, lines);
		return fillPath;
	}

	private PathResult convertClosed(GraphicsPath graphicsPath)
	{
		ClosedPathCollector collector = new ClosedPathCollector();
		PathCommandList path = collector.collect(graphicsPath);

		PathResult result = new PathResult();
		result.setPath(path);
		result.setStart((FloatPoint) null);
		result.setEnd(null);

		return result;
	}

	private PathCommandList buildPath(GraphicsPath graphicsPath)
	{
		return PathBuilder.trace(graphicsPath);
	}

}
