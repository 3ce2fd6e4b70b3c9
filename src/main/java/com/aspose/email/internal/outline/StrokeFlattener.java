/*
 * Trims one end of a stroked path for a custom line cap. initState flattens a clone of the cap
 * outline, collects its segments and derives a radius from how far the outline reaches below the
 * origin on x = 0. Move and line commands then update a shared StrokeState. Lines go to emitCurve,
 * and the first end point farther than the radius from the start marks the state finished. At
 * finish, a moveTo to a connector point is prepended to the kept commands.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;
import com.aspose.email.internal.geometry.LineSegment;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.stroke.Alignment;
import com.aspose.email.internal.stroke.PathSegmentBuilder;
import com.aspose.email.internal.margin.CornerOffsets;

import java.util.Iterator;
import java.util.List;

abstract class StrokeFlattener extends Flattener {
	protected final LineCap stroke;

	protected StrokeFlattener(PathSpan source, LineCap stroke)
	{
		super(source);
		this.stroke = stroke;
	}

	/**
	 * initState doubles the stroke scale when this value reaches the span's offset.
	 */
	protected float computeWidth()
	{
		return this.span.getLength() * this.stroke.getWidthScale();
	}

	protected abstract GraphicsPath createPath();

	protected abstract StrokeState createContext();

	protected StrokeState initState()
	{
		StrokeState context = this.createContext();
		// Flattening comes before collectPath so that computeMinDistance reads LineSegments.
		context.path = (GraphicsPath)this.createPath().deepClone();
		context.path.flatten();
		this.collectPath(context);

		float minDistance = computeMinDistance(context);
		context.offset = -minDistance;

		// radius uses the scale before any doubling. For example, min distance 2, pen width 3 and
		// width scale 1.5 give radius 9, and a doubling changes only state.scale, to 3.
		float scale = getStrokeScale();
		context.radius = minDistance * pathData.getWidth() * scale;

		float width = this.computeWidth();
		if (width >= this.span.getOffset())
		{
			scale *= 2;
		}

		context.scale = scale;

		return context;
	}

	/**
	 * Non-positive scales such as 0 or -2 fall back to 1.
	 */
	protected float getStrokeScale()
	{
		float strokeWidth = this.stroke.getWidthScale();
		if (strokeWidth <= 0)
		{
			strokeWidth = 1;
		}

		return strokeWidth;
	}

	/**
	 * Inset length, for example 0.5 × pen width 2 × scale 1 = 1.
	 */
	private float computeStrokeOffset()
	{
		float scale = getStrokeScale();
		return this.stroke.getBaseInset() * this.pathData.getWidth() * scale;
	}

	/**
	 * This method never clears finished, and a radius of 0 disables the check. With start (0,0)
	 * and radius 5, the point (3,4) at distance exactly 5 does not finish, but (3,5) does.
	 */
	protected void updateEndPoint(StrokeState state, float x, float y)
	{
		state.lastX = x;
		state.lastY = y;

		if (!state.finished && state.radius != 0)
		{
			double distance = GeometryUtils.distance(state.startX, state.startY, x, y);
			if (distance > state.radius)
			{
				state.finished = true;
			}
		}
	}

	/**
	 * Hook that lets subclasses skip the inset in emitOffsetSegment.
	 */
	protected boolean acceptsOffset(StrokeState state)
	{
		return true;
	}

	/**
	 * Intersects the line through both points with the circle of state.radius around the start. It
	 * keeps the first root lying on the segment within 0.01, stores it in state.intersection and
	 * returns the angle from the (x2,y2) vector to that point's vector. Otherwise it returns 0 and
	 * leaves intersection unchanged.
	 */
	protected float solveLineCircle(StrokeState state, float x1, float y1, float x2, float y2)
	{
		// 根据两点生成直线
		Line line = new Line(new FloatPoint(x1, y1), new FloatPoint(x2, y2));

		// 根据两点生成线段
		LineSegment segment = new LineSegment(x1, y1, x2, y2);

		double cx = state.startX;
		double cy = state.startY;
		double r = state.radius;

		if (line.isVertical())
		{
			// vertical line x1 == x2
			// cut: y^2 - 2*cy*y + cy^2 + x1^2 - 2*x1*cx + cx^2 - r^2 == 0
			double x = x2;
			double a = 1.0;
			double b = (-2) * cy;
			double c = cy * cy + x * x - 2 * x * cx + cx * cx - r * r;

			double[] roots = GeometryUtils.solveQuadratic(a, b, c);
			if (roots == null)
			{
				return (0);
			}

			double y = roots[0];

			if (segment.contains(new FloatPoint((float)x, (float)y), 0.01f))
			{
				state.intersection = new FloatPoint((float)x, (float)y);
				return GeometryUtils.angleBetween((float)(x - cx), (float)(y2 - cy), (float)(x - cx), (float)(y - cy));
			}
			else
			{
				if (roots.length < 2)
				{
					return (0);
				}

				y = roots[1];
				if (segment.contains(new FloatPoint((float)x, (float)y), 0.01f))
				{
					state.intersection = new FloatPoint((float)x, (float)y);
					return GeometryUtils.angleBetween((float)(x - cx), (float)(y2 - cy), (float)(x - cx), (float)(y - cy));
				}
				return (0);
			}
		}
		else
		{
			// Treats the line as a·x + b·y + c = 0, so y = kx + b. Substituting into the circle
			// gives (1 + k²)x² + 2(k·b1 − cx)x + cx² + b1² − r² = 0.
			double k = -line.a / line.b;
			double b = -line.c / line.b;
			double b1 = b - cy;

			double a = 1 + k * k;
			double b2 = 2 * k * b1 - 2 * cx;
			double c = cx * cx + b1 * b1 - r * r;
			double[] roots = GeometryUtils.solveQuadratic(a, b2, c);
			if (roots == null)
			{
				return 0;
			}

			double x = roots[0];
			double y = line.yAt((float)x);
			if (segment.contains(new FloatPoint((float)x, (float)y), 0.01f))
			{
				state.intersection = new FloatPoint((float)x, (float)y);
				return GeometryUtils.angleBetween((float)(x2 - cx), (float)(y2 - cy), (float)(x - cx), (float)(y - cy));
			}
			else if (roots.length < 2)
			{
				return 0;
			}
			else
			{
				x = roots[1];
				y = line.yAt((float)x);
				if (segment.contains(new FloatPoint((float)x, (float)y), 0.01f))
				{
					state.intersection = new FloatPoint((float)x, (float)y);
					return GeometryUtils.angleBetween((float)(x2 - cx), (float)(y2 - cy), (float)(x - cx), (float)(y - cy));
				}
				else
				{
					return 0;
				}
			}
		}

	}

	/**
	 * Scales the alignment normal for the start→(px,py) direction by state.scale, rotates corner
	 * by it as a complex product and adds the start. For example, d = (0,1) and corner (2,0) give
	 * start + (0,2).
	 */
	protected FloatPoint computeOffsetPoint(StrokeState state, float px, float py, FloatPoint corner)
	{
		float cx = state.startX;
		float cy = state.startY;
		float[] direction = FlattenState.unitVector(cx, cy, px, py);
		Alignment resolver = PathSegmentBuilder.createDefaultSegments(this.span);
		CornerOffsets leg = resolver.computeNormal(direction[0], direction[1]);

		float dx = -leg.x1 * state.scale;
		float dy = -leg.y1 * state.scale;

		return new FloatPoint(this.offsetX(cx, dx, dy, corner.getX(), corner.getY()), this.offsetY(cy, dx, dy, corner.getX(), corner.getY()));
	}

	/**
	 * When a positive offset reaches the segment's length, the command that supplied p2 is
	 * removed; this happens only when an iterator is passed.
	 */
	private FloatPoint intersectOffset(float offset, FloatPoint p1, FloatPoint p2, Iterator<PathCommand> iterator)
	{
		Line line = new Line(p1, p2);
		FloatPoint intersection = GeometryUtils.offsetAlong(line, p1, p2, offset);

		if (offset > 0 && offset >= GeometryUtils.pointDistance(p1, p2))
		{
			if (iterator != null)
			{
				iterator.remove();
			}
		}

		return intersection;
	}

	private float offsetX(float cx, float dx1, float dy1, float dx2, float dy2)
	{
		return cx + dx1 * dx2 - dy1 * dy2;
	}

	private float offsetY(float cy, float dx1, float dy1, float dx2, float dy2)
	{
		return cy + dx1 * dy2 + dy1 * dx2;
	}

	protected void emitOffsetSegment(StrokeState state)
	{
		Iterator<PathCommand> iterator;

		// The tangent is read from the first kept command before the inset may remove it.
		this.computeStartTangent(state);

		FloatPoint connector = new FloatPoint(state.startX, state.startY);
		float width = this.computeStrokeOffset();
		if (width != 0 && this.acceptsOffset(state))
		{
			// With no stored intersection, the inset runs along the first kept segment; otherwise
			// it runs toward the intersection and removes nothing.
			if (state.intersection == null)
			{
				iterator = state.commands.iterator();
				if (iterator.hasNext())
				{
					PathCommand command = iterator.next();
					connector = this.intersectOffset(width, connector, command.getPoint(), iterator);
				}
			}
			else
			{
				connector = this.intersectOffset(width, connector, state.intersection, null);
			}
		}

		state.commands.addFirst(PathCommand.moveTo(connector.getX(), connector.getY()));
	}

	private void computeStartTangent(StrokeState state)
	{
		Iterator<PathCommand> iterator = state.commands.iterator();
		if (iterator.hasNext())
		{
			PathCommand command = iterator.next();
			FloatPoint point = command.getPoint();
			float[] direction = FlattenState.unitVector(state.startX, state.startY, point.getX(), point.getY());
			state.tangent = new FloatPoint(direction[0], direction[1]);
		}
	}

	protected abstract void emitCurve(StrokeState state);

	/**
	 * Both skip methods are empty, so quad and cubic commands are dropped.
	 */
	protected final void skipCubic(StrokeState state)
	{
	}

	protected final void skipClose(StrokeState state)
	{
	}

	private void collectPath(StrokeState state)
	{
		PathCollector collector = new PathCollector();
		PathDispatcher.emitShape(state.path, collector);
		state.segments = collector.getPaths();
		state.subpaths = collector.getSegmentLists();
		state.closedFlags = collector.getClosedFlags();
	}

	/**
	 * Intersects each segment's line, and each joint between consecutive subpaths, with the axis x
	 * = 0. It keeps the lowest y below 0 that lies on the piece; for example, a segment from
	 * (−1,−3) to (1,−3) yields 3. With no hit it returns 0, which makes the radius 0.
	 */
	private float computeMinDistance(StrokeState state)
	{
		Line line = new Line(new FloatPoint(0, 0), new FloatPoint(0, 1));

		float min = 0;
		for (int i = 0; i < state.subpaths.size(); i++)
		{
			List list = (List)state.subpaths.get(i);
			for (Object item : list)
			{
				LineSegment line1 = (LineSegment)item;
				FloatPoint point = line.intersect(new Line(line1.getStart(), line1.getEnd()));
				if (point != null && GeometryUtils.isValid(point) && point.getY() < min)
				{
					if (line1.contains(point, 0.01f))
					{
						min = point.getY();
						// A segment hit takes the first subpath's closed flag, whatever i is.
						state.flipped = (Boolean)state.closedFlags.get(0);
					}
				}
			}

			if (i > 0)
			{
				List previous = (List)state.subpaths.get(i - 1);
				if (!previous.isEmpty() && !list.isEmpty())
				{
					LineSegment prev = (LineSegment)previous.get(previous.size() - 1);
					LineSegment now = (LineSegment)list.get(0);

					LineSegment joint = new LineSegment(prev.getEnd(), now.getStart());

					FloatPoint point = line.intersect(new Line(joint.getStart(), joint.getEnd()));
					if (point != null && GeometryUtils.isValid(point) && point.getY() < min)
					{
						if (joint.contains(point, 0.01f))
						{
							min = point.getY();
							state.flipped = false;
						}
					}
				}
			}
		}

		return Math.abs(min);
	}

	/**
	 * After onMove the distance is 0, so a move never finishes the state.
	 */
	@Override
	protected void setEndPoint(FlattenState state, float x, float y)
	{
		this.updateEndPoint((StrokeState)state, x, y);
	}

	@Override
	protected void onFinish(FlattenState state)
	{
		this.emitOffsetSegment((StrokeState)state);
	}

	@Override
	protected void onCubic(FlattenState state)
	{
		this.skipClose((StrokeState)state);
	}

	@Override
	protected void onQuad(FlattenState state)
	{
		this.skipCubic((StrokeState)state);
	}

	@Override
	protected void onLine(FlattenState state)
	{
		this.emitCurve((StrokeState)state);
	}

	/**
	 * The StrokeState casts in these overrides rely on this state.
	 */
	@Override
	protected FlattenState createState()
	{
		return this.initState();
	}
}
