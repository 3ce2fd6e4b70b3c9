/*
 * Walks a path command list once, letting subclass handlers consume commands from the front until
 * one of them, or a command of type 10, sets state.finished. Every later command is copied
 * unchanged into state.commands. One state object from createState is shared by all handlers.
 * onFinish runs after the walk, and buildResult then packages the kept commands, marker, start
 * point and tangent. Bisection helpers find curve parameters at a given distance from a point.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.pathgeom.PathCommandList;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.margin.DirectionCalculator;

import java.util.Iterator;

abstract class Flattener implements PathProcessor {
	protected final PathSpan span;
	protected final Pen pathData;
	protected final DirectionCalculator buffer;

	protected Flattener(PathSpan span)
	{
		this.span = span;
		pathData = span.getPath();
		buffer = new DirectionCalculator();
	}

	@Override
	public ProcessResult process(PathCommandList path)
	{
		FlattenState state = this.createState();

		Iterator<PathCommand> iter = path.iterator();

		while (iter.hasNext())
		{
			PathCommand command = iter.next();
			// Before finishing, only the handlers decide what lands in state.commands, so a
			// command a handler ignores is dropped.
			if (state.finished)
			{
				state.commands.add(command);
				continue;
			}
			state.coords = command.getCoords();

			// Codes 2, 4, 6 and 8 go to onMove, onLine, onQuad and onCubic. Code 10 ends
			// consumption without itself being kept, and any other code is dropped.
			switch (command.getType())
			{
				case 2:
					this.onMove(state);
					break;

				case 4:
					this.onLine(state);
					break;

				case 6:
					this.onQuad(state);
					break;

				case 8:
					this.onCubic(state);
					break;

				case 10:
					state.finished = true;
					break;
                default:
                    break;
			}
		}

		// Runs even when nothing finished, as with an empty list.
		this.onFinish(state);

		return this.buildResult(state);
	}

	protected abstract FlattenState createState();

	private ProcessResult buildResult(FlattenState state)
	{
		ProcessResult result = new ProcessResult();

		result.remaining = state.commands;
		result.marker = state.marker;
		result.startPoint = new FloatPoint(state.startX, state.startY);
		// endPoint carries the tangent direction, not a position, and may be null.
		result.endPoint = state.tangent;

		return result;
	}

	/**
	 * Records the move target as the anchor that distance checks measure from, then goes through
	 * setEndPoint so overrides see it.
	 */
	protected void onMove(FlattenState state)
	{
		state.startX = state.coords[0];
		state.startY = state.coords[1];
		this.setEndPoint(state, state.coords[0], state.coords[1]);
	}

	protected abstract void onLine(FlattenState state);

	protected abstract void onQuad(FlattenState state);

	protected abstract void onCubic(FlattenState state);

	protected void onFinish(FlattenState state)
	{
	}

	protected void setEndPoint(FlattenState state, float x, float y)
	{
		state.lastX = x;
		state.lastY = y;
	}

	protected FloatPoint solveCurvePoint(float cx, float cy, float x1, float y1, float x2, float y2, float t)
	{
		FloatPoint[] roots = GeometryUtils.curvePoints(cx, cy, x1, y1, x2, y2, t);

		if (roots.length == 1)
		{
			return roots[0];
		}

		if (GeometryUtils.distance(roots[0].getX(), roots[0].getY(), y2, t) < GeometryUtils.distance(roots[1].getX(), roots[1].getY(), y2, t))
		{
			return roots[0];
		}

		return roots[1];
	}

	/**
	 * Bisects t on the quadratic, assuming the distance grows with t. The interval halves each
	 * pass, so at most 7 points are evaluated: a width of 1/128 ≈ 0.0078 is the first below 0.01.
	 */
	protected float searchParameter(float distance, float targetX, float targetY, float cx, float cy, float x1, float y1, float x2, float y2)
	{
		float start = 0, end = 1, mid;

		do
		{
			mid = (start + end) / 2;
			if (Math.abs(start - end) < 0.01f)
			{
				break;
			}

			FloatPoint pt = GeometryUtils.quadraticAt(mid, cx, cy, x1, y1, x2, y2);
			double value = GeometryUtils.distance(targetX, targetY, pt.getX(), pt.getY());

			if (Math.abs(value - distance) < 0.01f)
			{
				break;
			}

			if (value < distance)
			{
				start = mid;
			}
			else
			{
				end = mid;
			}
		} while (true);

		return mid;
	}

	/**
	 * The coarse scan narrows [0,1] to one tenth. For example, if t=0.3 falls short and t=0.4
	 * reaches the distance, bisection runs on [0.3, 0.4] and stops after at most 4 evaluations,
	 * once the width is 0.00625.
	 */
	protected float searchParameterRange(float distance, float targetX, float targetY, float cx, float cy, float x1, float y1, float x2, float y2, float x3, float y3)
	{
		float start = 0, end = 1;
		double value = 0;

		// coarse scan for the first step that reaches the distance
		for (int step = 0; step <= 9; step++)
		{
			start = step / 10f;
			end = start + 0.10f;
			FloatPoint pt = GeometryUtils.cubicAt(end, cx, cy, x1, y1, x2, y2, x3, y3);

			value = GeometryUtils.distance(targetX, targetY, pt.getX(), pt.getY());
			if (value >= distance)
			{
				break;
			}
		}

		// If no step reaches the distance, the loop leaves start at 0.9, so the
		// bisection searches near the end of the curve.
		float mid;
		do
		{

			mid = (start + end) / 2;
			if (Math.abs(start - end) < 0.01f)
			{
				break;
			}

			FloatPoint pt = GeometryUtils.cubicAt(mid, cx, cy, x1, y1, x2, y2, x3, y3);
			value = GeometryUtils.distance(targetX, targetY, pt.getX(), pt.getY());

			if (Math.abs(value - distance) < 0.01f)
			{
				break;
			}

			if (value < distance)
			{
				start = mid;
			}
			else
			{
				end = mid;
			}
		} while (true);

		return mid;
	}
}
