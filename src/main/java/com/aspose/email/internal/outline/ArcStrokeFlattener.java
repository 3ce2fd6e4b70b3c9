/*
 * Stroke flattener whose cap outline is the cap's own path. Each line command is measured by its
 * distance from the path start. Points inside the cap width add nothing. A point at or past
 * state.radius adds a line to itself and ends the pass. When it lands past the radius, the cap
 * path is rotated by the angle where the last segment crosses that circle.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.graphics.Matrix;

public class ArcStrokeFlattener extends StrokeFlattener {
	public ArcStrokeFlattener(PathSpan span, LineCap stroke)
	{
		super(span, stroke);
	}

	@Override
	protected GraphicsPath createPath()
	{
		return this.stroke.getPath();
	}

	@Override
	protected StrokeState createContext()
	{
		return new StrokeState();
	}

	@Override
	protected void emitCurve(StrokeState state)
	{
		float to_x = state.coords[0];
		float to_y = state.coords[1];
		double offset = GeometryUtils.distance(state.startX, state.startY, to_x, to_y);
		// The cap width is the cap's width scale times the pen width; for example, scale 2 and
		// width 3 give 6.
		float arcRadius = this.stroke.getWidthScale() * this.pathData.getWidth();

		if (offset < arcRadius)
		{
			// still within the cap width: nothing to add
		}
		else if (offset == state.radius)
		{
			// A point exactly on the radius replaces the last queued command with a line to
			// itself.
			state.commands.removeLast();
			state.commands.add(PathCommand.lineTo(to_x, to_y));
			state.finished = true;
		}
		else if (offset > state.radius)
		{
			state.commands.add(PathCommand.lineTo(to_x, to_y));
			state.finished = true;
			if (state.startX != state.lastX || state.startY != state.lastY)
			{
				// The angle comes from where the segment from the previous point to this one
				// crosses the circle around the start. A result of 0 means no crossing lies on the
				// segment, so no rotation is done and no marker is set.
				float intersectAngle = this.solveLineCircle(state, state.lastX, state.lastY, to_x, to_y);
				if (intersectAngle != 0)
				{
					Matrix transform = new Matrix();
					transform.rotate2((float)Math.toDegrees(intersectAngle));
					stroke.getPath().transform(transform);
					state.marker = this.stroke;
				}
			}
		}

		// This runs in every branch, so lastX and lastY always follow the newest point.
		this.updateEndPoint(state, to_x, to_y);
	}

	@Override
	protected void onLine(FlattenState state)
	{
		this.emitCurve((StrokeState)state);
	}
}
