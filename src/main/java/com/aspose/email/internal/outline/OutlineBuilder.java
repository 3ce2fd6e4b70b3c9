/*
 * Trims both ends of a path for line caps. The start is processed first, and the end is then
 * processed only on the commands the start left. The end runs the same processors on a reversed
 * list and reverses the leftovers back. Both results fill one PathResult.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommandList;
import com.aspose.email.internal.pathgeom.PathResult;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.system.exceptions.ArgumentException;

public class OutlineBuilder {
	public PathResult build(PathSpan span, PathCommandList path)
	{
		PathResult data = new PathResult();

		ProcessResult startResult = this.resolveStart(span, path);
		data.setStartCap(startResult.marker);

		ProcessResult endResult = this.resolveEnd(span, startResult.remaining);
		data.setEndCap(endResult.marker);
		data.setCommands(endResult.remaining);

		data.setStartPoint(startResult.startPoint);
		data.setStartDirection(startResult.endPoint);
		data.setEndPoint(endResult.startPoint);
		data.setEndDirection(endResult.endPoint);

		return data;
	}

	private ProcessResult resolveStart(PathSpan span, PathCommandList path)
	{
		LineCap stroke = null;

		// Code 255 asks for the custom cap. If fetching it throws ArgumentException, the cap stays
		// null, no processor is picked, and this end is left untouched.
		if (span.getPath().getStartCap() == 255)
		{
			try
			{
				stroke = span.getPath().getCustomStartCap();
			}
			catch (ArgumentException ex)
			{

			}
		}

		return this.flattenWith(span, span.getPath().getStartCap(), stroke, path);
	}

	private ProcessResult resolveEnd(PathSpan span, PathCommandList path)
	{
		PathCommandList reversed = path.reverse();
		LineCap stroke = null;

		if (span.getPath().getEndCap() == 255)
		{
			try
			{
				stroke = span.getPath().getCustomEndCap();
			}
			catch (ArgumentException ex)
			{

			}
		}

		ProcessResult endResult = this.flattenWith(span, span.getPath().getEndCap(), stroke, reversed);
		// The leftovers come back in reversed order and are flipped back. The tangent was measured
		// along the reversed path, so it is negated.
		endResult.remaining = endResult.remaining.reverse();

		if (endResult.endPoint != null)
		{
			endResult.endPoint.setX(-endResult.endPoint.getX());
			endResult.endPoint.setY(-endResult.endPoint.getY());
		}

		return endResult;
	}

	private ProcessResult flattenWith(PathSpan span, int anchor, LineCap stroke, PathCommandList path)
	{
		PathProcessor flattener = this.pickProcessor(span, anchor, stroke);

		// With no processor, the commands pass through whole and the marker, points and direction
		// stay null.
		if (flattener == null)
		{
			ProcessResult data = new ProcessResult();
			data.remaining = path;
			return data;
		}

		return flattener.process(path);
	}

	private PathProcessor pickProcessor(PathSpan span, int anchor, LineCap stroke)
	{
		// Codes 17 to 20 get ArcOffsetter. Code 255 with a cap gets LineOffsetter when the cap is
		// filled and ArcStrokeFlattener otherwise. Code 255 with a null cap falls through to null.
		switch (anchor)
		{
			case 20:
			case 19:
			case 18:
			case 17:
				return new ArcOffsetter(span, anchor);

			case 255:
				if (stroke != null)
				{
					if (stroke.isFilled())
					{
						return new LineOffsetter(span, stroke);
					}

					return new ArcStrokeFlattener(span, stroke);
				}

			default:
				return null;
		}
	}
}
