/*
 * Base for triangular line caps whose tip sits on the line's end point. computeWings places an
 * equilateral triangle, with side twice the line width, behind that point and pointing along the
 * line. findHit finds where the path first crosses the triangle's base from leftCorner to
 * rightCorner, so computeWings must run first.
 */
package com.aspose.email.internal.caps;

public abstract class TriangleEnding extends LineEnding {
	protected com.aspose.email.internal.drawing2.FloatPoint tip;
	protected com.aspose.email.internal.drawing2.FloatPoint leftCorner;
	protected com.aspose.email.internal.drawing2.FloatPoint rightCorner;
	protected PathHit leftHit;
	protected PathHit rightHit;

	protected TriangleEnding(float width, com.aspose.email.internal.paths.PathGeometry path, com.aspose.email.internal.drawing2.FloatPoint firstPoint, com.aspose.email.internal.drawing2.FloatPoint secondPoint, com.aspose.email.internal.drawing2.FloatPoint thirdPoint, com.aspose.email.internal.drawing2.FloatPoint fourthPoint) {
		super(width, path, firstPoint, secondPoint, thirdPoint, fourthPoint);
	}

	protected void computeWings(com.aspose.email.internal.drawing2.FloatPoint startPoint,
			com.aspose.email.internal.drawing2.FloatPoint endPoint) {
		float triangleWidth = 2.0f * this.width;
		// An equilateral triangle of side 2*width has height sqrt(3)*width; width 2 gives side 4
		// and height about 3.46.
		float triangleHeight = (float) Math.sqrt(3) * triangleWidth / 2.0f;

		float yDist = Math.abs(startPoint.getY() - endPoint.getY());
		float xDist = Math.abs(startPoint.getX() - endPoint.getX());
		float dist = (float) Math.sqrt(xDist * xDist + yDist * yDist);
		// t and a are the absolute sine and cosine of the line's direction. Start and end must
		// differ, or dist is zero and the results are NaN.
		float t = yDist / dist;
		float a = xDist / dist;

		float ntx = triangleHeight * t;
		float ntxx = triangleHeight * a;
		// (x1, y1) is the base midpoint, one triangle height back from endPoint toward startPoint.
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

		// la points from the base midpoint to the tip, and nl is perpendicular to it, as their
		// zero dot product shows.
		com.aspose.email.internal.drawing2.FloatPoint la = new com.aspose.email.internal.drawing2.FloatPoint(
				endPoint.getX() - x1, endPoint.getY() - y1);
		com.aspose.email.internal.drawing2.FloatPoint nl;
		if (la.getY() == 0)
			nl = new com.aspose.email.internal.drawing2.FloatPoint(-la.getY() / la.getX(), 1);
		else
			nl = new com.aspose.email.internal.drawing2.FloatPoint(1, -la.getX() / la.getY());

		// Scaled to width, the perpendicular puts each base corner width away from the midpoint,
		// making a base of 2*width. Example: start (0,0), end (0,10) and width 1 give a base
		// midpoint of (0, 8.27) and corners (-1, 8.27) and (1, 8.27).
		com.aspose.email.internal.drawing2.FloatPoint snl = scaleVector(nl, this.width);

		float mcx = Math.abs(snl.getX());
		float mcy = Math.abs(snl.getY());

		// The quadrant of la chooses the signs so the two offsets run perpendicular to the line,
		// on opposite sides.
		if (la.getX() > 0) {
			if (la.getY() > 0) {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 + mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 - mcy);
			} else {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 + mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 - mcy);
			}
		} else {
			if (la.getY() > 0) {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 - mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 + mcy);
			} else {
				leftCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 - mcy);
				rightCorner = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 + mcy);
			}
		}

		tip = new com.aspose.email.internal.drawing2.FloatPoint(endPoint.getX(), endPoint.getY());
	}

	protected PathHit findHit(java.util.Iterator el) {
		return findIntersection(leftCorner, rightCorner, el);
	}

}
