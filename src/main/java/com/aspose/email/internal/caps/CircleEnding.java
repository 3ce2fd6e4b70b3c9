/*
 * Base for round line caps. computeAnchors centres a circle, with radius equal to the line width,
 * on the line's end point; drawCircle appends that circle to the path; findHit walks the path
 * vertices to find where they meet it. computeAnchors must run before the other two, since both
 * read the points it sets. intersectCircle does the line-and-circle algebra for findHit.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.paths.PathVertex;

public abstract class CircleEnding extends LineEnding {
	protected com.aspose.email.internal.drawing2.FloatPoint offsetPoint;
	protected com.aspose.email.internal.drawing2.FloatPoint anchorPoint;
	protected PathHit leftHit;
	protected PathHit rightHit;

	protected CircleEnding(float width, com.aspose.email.internal.paths.PathGeometry path,
			com.aspose.email.internal.drawing2.FloatPoint firstPoint,
			com.aspose.email.internal.drawing2.FloatPoint secondPoint,
			com.aspose.email.internal.drawing2.FloatPoint thirdPoint,
			com.aspose.email.internal.drawing2.FloatPoint fourthPoint) {
		super(width, path, firstPoint, secondPoint, thirdPoint, fourthPoint);
	}

	protected void computeAnchors(com.aspose.email.internal.drawing2.FloatPoint start,
			com.aspose.email.internal.drawing2.FloatPoint end) {
		// anchorPoint is the circle centre and offsetPoint is the point one radius lower in y,
		// where the outline starts; the start argument is not read.
		float r = this.width;
		float x = end.getX();
		float y = end.getY();
		float yy = y - r;

		anchorPoint = new com.aspose.email.internal.drawing2.FloatPoint(x, y);
		offsetPoint = new com.aspose.email.internal.drawing2.FloatPoint(x, yy);
	}

	// draws the circle as four Bezier quarter arcs
	public void drawCircle() {
		float r = width;
		// 0.5522848 is the usual cubic Bezier factor for a quarter circle: each control point sits
		// this fraction of the radius from its arc end along the tangent.
		float r2 = r * 0.5522848f;
		float x = offsetPoint.getX();
		float y = offsetPoint.getY();
		path.moveTo(x, y);
		// Starting at (x, y), the arcs pass (x + r, y + r), (x, y + 2r) and (x - r, y + r) and end
		// back at (x, y). This traces a circle centred at (x, y + r), which is anchorPoint.
		path.addBezier(x, y, x + r2, y, x + r, y + r - r2, x + r, y + r);
		path.addBezier(x + r, y + r, x + r, y + r + r2, x + r2, y + 2 * r, x, y + 2 * r);
		path.addBezier(x, y + 2 * r, x - r2, y + 2 * r, x - r, y + r + r2, x - r, y + r);
		path.addBezier(x - r, y + r, x - r, y + r - r2, x - r2, y, x, y);
	}

	protected PathHit findHit(java.util.Iterator el) {
		com.aspose.email.internal.drawing2.FloatPoint pathPoint = null;
		int skipCount = 0;
		com.aspose.email.internal.drawing2.FloatPoint lastPathPoint = null;
		// Each vertex after the first closes a segment with the previous one. The first segment
		// whose line meets the circle ends the loop, and the last point intersectCircle returns is
		// kept.
		while (pathPoint == null && el.hasNext()) {
			skipCount++;
			PathVertex vertex = (PathVertex) el.next();
			com.aspose.email.internal.drawing2.FloatPoint nextPathPoint = vertex.getPoint();
			if (lastPathPoint != null) {
				com.aspose.email.internal.drawing2.FloatPoint[] intersections = intersectCircle(lastPathPoint,
						nextPathPoint, anchorPoint, width);
				if (intersections.length > 0) {
					pathPoint = intersections[intersections.length - 1];
					if (Float.isNaN(pathPoint.getX()) || Float.isNaN(pathPoint.getX()))
						pathPoint = null;
				}
			}
			lastPathPoint = nextPathPoint;
		}
		// On a hit the index is one less than the number of vertices read, so it counts the
		// vertices before the segment's end vertex; with no hit it is the total read.
		if (pathPoint == null)
			return new PathHit(pathPoint, skipCount);
		else
			return new PathHit(pathPoint, skipCount - 1);
	}

	private static com.aspose.email.internal.drawing2.FloatPoint[] intersectCircle(
			com.aspose.email.internal.drawing2.FloatPoint startLine,
			com.aspose.email.internal.drawing2.FloatPoint endLine,
			com.aspose.email.internal.drawing2.FloatPoint center, float r) {
		// Solves |startLine + s(a, b) - center| = r for s, a quadratic whose roots are apc/apb
		// plus or minus sqrt(delta); the points lie on the full line, not just the segment.
		// Example: line (0,0) to (2,0), centre (1,0) and r 1 give apb 4, apc 2, c 0, delta 0.25,
		// and the points (0,0) and (2,0).
		float a = endLine.getX() - startLine.getX();
		float b = endLine.getY() - startLine.getY();
		float cx = center.getX() - startLine.getX();
		float cy = center.getY() - startLine.getY();
		float apb = a * a + b * b;
		float apc = a * cx + b * cy;
		float c = (cx * cx + cy * cy) - r * r;
		float apcpb = apc / apb;
		float delta = apcpb * apcpb - c / apb;
		// no intersections with the line
		if (delta < 0)
			return new com.aspose.email.internal.drawing2.FloatPoint[0];
		float sq_delt = (float) Math.sqrt(delta);
		float t1 = -apcpb + sq_delt;
		float t2 = -apcpb - sq_delt;
		com.aspose.email.internal.drawing2.FloatPoint point1 = new com.aspose.email.internal.drawing2.FloatPoint(
				startLine.getX() - a * t1, startLine.getY() - b * t1);
		// A delta of exactly zero means the line only touches the circle, so a single point is
		// returned.
		if (delta == 0)
			return new com.aspose.email.internal.drawing2.FloatPoint[]
			{
				point1
			};
		com.aspose.email.internal.drawing2.FloatPoint point2 = new com.aspose.email.internal.drawing2.FloatPoint(
				startLine.getX() - a * t2, startLine.getY() - b * t2);
		return new com.aspose.email.internal.drawing2.FloatPoint[]
		{
			point1,
			point2
		};
	}

}
