/*
 * Base for arrow-shaped line caps. computeWings turns the last direction of a line into an arrow's
 * tip, base and two side corners. findHit then finds where a segment from the base back toward the
 * line's start crosses the path, so computeWings must run first. The corner and hit fields are
 * protected state shared with subclasses.
 */
package com.aspose.email.internal.caps;

public abstract class ArrowEnding extends LineEnding {
	protected com.aspose.email.internal.drawing2.FloatPoint tip;
	protected com.aspose.email.internal.drawing2.FloatPoint base;
	protected com.aspose.email.internal.drawing2.FloatPoint leftCorner;
	protected com.aspose.email.internal.drawing2.FloatPoint rightCorner;

	protected PathHit leftHit;
	protected PathHit rightHit;

	protected ArrowEnding(float width, com.aspose.email.internal.paths.PathGeometry path,
			com.aspose.email.internal.drawing2.FloatPoint firstPoint,
			com.aspose.email.internal.drawing2.FloatPoint secondPoint,
			com.aspose.email.internal.drawing2.FloatPoint thirdPoint,
			com.aspose.email.internal.drawing2.FloatPoint fourthPoint) {
		super(width, path, firstPoint, secondPoint, thirdPoint, fourthPoint);
	}

	protected void computeWings(com.aspose.email.internal.drawing2.FloatPoint startPoint,
			com.aspose.email.internal.drawing2.FloatPoint endPoint) {
		// Widths of 1 or less are scaled by sqrt(4.5), about 2.12, so width 1 gives a head size of
		// about 2.12, while width 2 gives exactly 2.
		float shapeCoefficient = this.width <= 1.0f ? (float) Math.sqrt(4.5f) : 1.0f;
		float triangleHeight = this.width * shapeCoefficient;
		float yDist = Math.abs(startPoint.getY() - endPoint.getY());
		float xDist = Math.abs(startPoint.getX() - endPoint.getX());
		float dist = (float) Math.sqrt(xDist * xDist + yDist * yDist);
		// t and a are the sine and cosine of the line's angle to the x axis, both non-negative
		// because of the abs values, and the comparisons below restore the signs. Start and end
		// must differ, or dist is zero and every coordinate becomes NaN.
		float t = yDist / dist;
		float a = xDist / dist;

		float ntx = triangleHeight * t;
		float nty = triangleHeight * t;
		float ntxx = triangleHeight * a;
		float ntyy = triangleHeight * a;

		// base is endPoint moved back toward startPoint by triangleHeight. Example with width 2,
		// start (0,0) and end (3,4): dist 5, t 0.8, a 0.6, so base is (1.8, 2.4).
		float x1 = endPoint.getX();
		float y1 = endPoint.getY();
		if (startPoint.getX() < endPoint.getX())
			x1 -= ntxx;
		else
			x1 += ntxx;
		if (startPoint.getY() < endPoint.getY())
			y1 -= ntx;
		else
			y1 += ntx;

		// tip is endPoint pushed the same distance past it, away from startPoint; in the example
		// it is (4.2, 5.6).
		float x2 = endPoint.getX();
		float y2 = endPoint.getY();
		if (startPoint.getX() < endPoint.getX())
			x2 += ntyy;
		else
			x2 -= ntyy;
		if (startPoint.getY() < endPoint.getY())
			y2 += nty;
		else
			y2 -= nty;
		// la runs from base to endPoint along the line, and nl is perpendicular to it since their
		// dot product is zero. In the example la is (1.2, 1.6) and nl is (1, -0.75).
		com.aspose.email.internal.drawing2.FloatPoint la = new com.aspose.email.internal.drawing2.FloatPoint(
				endPoint.getX() - x1, endPoint.getY() - y1);
		com.aspose.email.internal.drawing2.FloatPoint nl;
		if (la.getY() == 0)
			nl = new com.aspose.email.internal.drawing2.FloatPoint(-la.getY() / la.getX(), 1);
		else
			nl = new com.aspose.email.internal.drawing2.FloatPoint(1, -la.getX() / la.getY());

		// Scaled to the head size, the perpendicular becomes (1.6, -1.2) in the example.
		com.aspose.email.internal.drawing2.FloatPoint snl = LineEnding.scaleVector(nl, this.width * shapeCoefficient);

		float mcx = Math.abs(snl.getX());
		float mcy = Math.abs(snl.getY());

		// The quadrant of la picks the signs so each corner is offset from endPoint across the
		// line, not along it. In the example leftCorner is (1.4, 5.2) and rightCorner is (4.6,
		// 2.8).
		if (la.getX() > 0) {
			if (la.getY() > 0) {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() - mcx, endPoint.getY() + mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() + mcx, endPoint.getY() - mcy);
			} else {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() + mcx, endPoint.getY() + mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() - mcx, endPoint.getY() - mcy);
			}
		} else {
			if (la.getY() > 0) {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() - mcx, endPoint.getY() - mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() + mcx, endPoint.getY() + mcy);
			} else {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() + mcx, endPoint.getY() - mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX() - mcx, endPoint.getY() + mcy);
			}
		}
		tip = new com.aspose.email.internal.drawing2.FloatPoint(x2, y2);
		base = new com.aspose.email.internal.drawing2.FloatPoint(x1, y1);
	}

	/**
	 * Looks for the first path segment crossing the segment from base back to startPoint, so base
	 * must already be set by computeWings.
	 */
	protected PathHit findHit(com.aspose.email.internal.drawing2.FloatPoint startPoint, java.util.Iterator el) {
		return super.findIntersection(base, startPoint, el);
	}
}
