/*
 * Base for square line caps centred on a line's end point. computeCorners sizes a box 1.5 times
 * the line width and sets its four corners, turned to follow the line's last direction. findHit
 * reports the first place the path crosses the box's back edge, from topLeft to bottomLeft.
 * findHit reads those corners, so computeCorners must run first; the corner and hit fields are
 * protected state for subclasses.
 */
package com.aspose.email.internal.caps;

public abstract class BoxEnding extends LineEnding {
	protected com.aspose.email.internal.drawing2.FloatPoint topLeft;
	protected com.aspose.email.internal.drawing2.FloatPoint topRight;
	protected com.aspose.email.internal.drawing2.FloatPoint bottomLeft;
	protected com.aspose.email.internal.drawing2.FloatPoint bottomRight;
	protected PathHit rightHit;
	protected PathHit leftHit;

	protected BoxEnding(float width, com.aspose.email.internal.paths.PathGeometry path,
			com.aspose.email.internal.drawing2.FloatPoint firstPoint,
			com.aspose.email.internal.drawing2.FloatPoint secondPoint,
			com.aspose.email.internal.drawing2.FloatPoint thirdPoint,
			com.aspose.email.internal.drawing2.FloatPoint fourthPoint) {
		super(width, path, firstPoint, secondPoint, thirdPoint, fourthPoint);
	}

	/**
	 * Identify the corners of the box
	 * 
	 * @param startPoint the starting coordinate of the box
	 * @param endPoint the end coordinate of the box
	 */
	protected void computeCorners(com.aspose.email.internal.drawing2.FloatPoint startPoint,
			com.aspose.email.internal.drawing2.FloatPoint endPoint) {
		// The box side is 1.5 times width, and deltaX and deltaY are its half-sides; width 2 gives
		// side 3 and half-side 1.5.
		float boxWidth = 1.5f * this.width;
		float deltaX = boxWidth / 2.0f;
		float deltaY = boxWidth / 2.0f;

		float yDist = Math.abs(startPoint.getY() - endPoint.getY());
		float xDist = Math.abs(startPoint.getX() - endPoint.getX());
		float dist = (float) Math.sqrt(xDist * xDist + yDist * yDist);
		// t and a are the absolute sine and cosine of the line's direction, so both steps below
		// have length deltaX. Start and end must differ, or dist is zero and the results are NaN.
		float t = yDist / dist;
		float a = xDist / dist;

		float ntx = deltaY * t;
		float nty = deltaX * a;

		// (x1, y1) is the middle of the back edge, half a side before endPoint toward startPoint.
		// With width 2, start (0,0) and end (3,4): t 0.8 and a 0.6 give (2.1, 2.8).
		float x1 = endPoint.getX();
		float y1 = endPoint.getY();

		if (startPoint.getX() < endPoint.getX()) {
			x1 -= nty;
		} else {
			x1 += nty;
		}
		if (startPoint.getY() < endPoint.getY()) {
			y1 -= ntx;
		} else {
			y1 += ntx;
		}

		// (x2, y2) is the middle of the front edge, half a side past endPoint; in the example it
		// is (3.9, 5.2).
		float x2 = endPoint.getX();
		float y2 = endPoint.getY();
		if (startPoint.getX() < endPoint.getX()) {
			x2 += nty;
		} else {
			x2 -= nty;
		}
		if (startPoint.getY() < endPoint.getY()) {
			y2 += ntx;
		} else {
			y2 -= ntx;
		}
		// la is the step from the back-edge middle to endPoint, and nl is perpendicular to it
		// because their dot product is zero. In the example la is (0.9, 1.2) and nl is (1, -0.75).
		com.aspose.email.internal.drawing2.FloatPoint la = new com.aspose.email.internal.drawing2.FloatPoint(
				endPoint.getX() - x1, endPoint.getY() - y1);
		com.aspose.email.internal.drawing2.FloatPoint nl;
		if (la.getY() == 0)
			nl = new com.aspose.email.internal.drawing2.FloatPoint(-la.getY() / la.getX(), 1);
		else
			nl = new com.aspose.email.internal.drawing2.FloatPoint(1, -la.getX() / la.getY());

		// The perpendicular is scaled to the half-side, giving (1.2, -0.9) here, so each corner
		// lies deltaX to one side of an edge middle.
		com.aspose.email.internal.drawing2.FloatPoint snl = LineEnding.scaleVector(nl, deltaX);

		float mcx = Math.abs(snl.getX());
		float mcy = Math.abs(snl.getY());

		// The signs follow the quadrant of la so the offsets stay perpendicular to the line. In
		// the example topLeft is (0.9, 3.7) and bottomLeft is (3.3, 1.9), which are 3 apart, the
		// full box side.
		if (la.getX() > 0) {
			if (la.getY() > 0) {
				topLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 + mcy);
				topRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 - mcx, y2 + mcy);
				bottomLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 - mcy);
				bottomRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 + mcx, y2 - mcy);
			} else {
				topLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 + mcy);
				topRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 + mcx, y2 + mcy);
				bottomLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 - mcy);
				bottomRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 - mcx, y2 - mcy);
			}
		} else {
			if (la.getY() > 0) {
				topLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 - mcy);
				topRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 - mcx, y2 - mcy);
				bottomLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 + mcy);
				bottomRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 + mcx, y2 + mcy);
			} else {
				topLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 + mcx, y1 - mcy);
				topRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 + mcx, y2 - mcy);
				bottomLeft = new com.aspose.email.internal.drawing2.FloatPoint(x1 - mcx, y1 + mcy);
				bottomRight = new com.aspose.email.internal.drawing2.FloatPoint(x2 - mcx, y2 + mcy);
			}
		}
	}

	/**
	 * Intersects the back edge, from topLeft to bottomLeft, with the path vertices in order.
	 */
	protected PathHit findHit(java.util.Iterator el) {
		return findIntersection(topLeft, bottomLeft, el);
	}

}
