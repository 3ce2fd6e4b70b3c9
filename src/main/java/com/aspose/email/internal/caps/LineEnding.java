/*
 * Shared base for line caps. It holds the line width, the path being drawn, the start and end
 * segment lists and four reference points, and gives subclasses geometry helpers. findIntersection
 * walks path vertices through an iterator, tests each consecutive pair with segmentIntersection,
 * and returns a PathHit with the crossing and a vertex count. skipStart and skipEnd remove a given
 * number of entries from one end of a path. scaleVector sets a vector's length for the subclasses'
 * corner math.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.paths.PathVertex;

public abstract class LineEnding implements PathShape {
	protected float width;
	protected com.aspose.email.internal.paths.PathGeometry path;
	protected com.aspose.email.internal.paths.PathSegments startSegments;
	protected com.aspose.email.internal.paths.PathSegments endSegments;
	protected com.aspose.email.internal.drawing2.FloatPoint firstPoint;
	protected com.aspose.email.internal.drawing2.FloatPoint secondPoint;
	protected com.aspose.email.internal.drawing2.FloatPoint thirdPoint;
	protected com.aspose.email.internal.drawing2.FloatPoint fourthPoint;

	protected LineEnding(float width, com.aspose.email.internal.paths.PathGeometry path,
			com.aspose.email.internal.drawing2.FloatPoint firstPoint,
			com.aspose.email.internal.drawing2.FloatPoint secondPoint,
			com.aspose.email.internal.drawing2.FloatPoint thirdPoint,
			com.aspose.email.internal.drawing2.FloatPoint fourthPoint) {
		this.width = width;
		this.path = path;
		// path.getStart() and path.getEnd() are dereferenced here, so the path must already have
		// both ends.
		this.startSegments = path.getStart().getSegments();
		this.endSegments = path.getEnd().getSegments();
		// Each point is stored as the result of its copy() call rather than as the caller's
		// reference.
		this.firstPoint = firstPoint.copy();
		this.secondPoint = secondPoint.copy();
		this.thirdPoint = thirdPoint.copy();
		this.fourthPoint = fourthPoint.copy();
	}

	protected void skipStart(com.aspose.email.internal.paths.PathEnds el, int indent) {
		skipSegments(el.startIterator(), indent);
	}

	protected void skipEnd(com.aspose.email.internal.paths.PathEnds el, int indent) {
		skipSegments(el.endIterator(), indent);
	}

	private void skipSegments(java.util.Iterator el, int indent) {
		// Removes up to indent entries through the iterator, so the underlying collection shrinks.
		// It stops early if fewer entries remain and does nothing for an indent of zero or less.
		for (int skipCount = 0; el.hasNext() && skipCount < indent; skipCount++) {
			el.next();
			el.remove();
		}
	}

	public static com.aspose.email.internal.drawing2.FloatPoint scaleVector(
			com.aspose.email.internal.drawing2.FloatPoint vector, float k) {
		// Returns the vector rescaled to length k in the same direction: (3, 4) with k 10 has
		// length 5, multiplier 2, and result (6, 8). A zero vector gives NaN coordinates.
		float multiplier = k / (float) Math.sqrt(vector.getX() * vector.getX() + vector.getY() * vector.getY());
		return new com.aspose.email.internal.drawing2.FloatPoint(vector.getX() * multiplier,
				vector.getY() * multiplier);
	}

	public static com.aspose.email.internal.drawing2.FloatPoint segmentIntersection(
			com.aspose.email.internal.drawing2.FloatPoint startSegment1,
			com.aspose.email.internal.drawing2.FloatPoint endSegment1,
			com.aspose.email.internal.drawing2.FloatPoint startSegment2,
			com.aspose.email.internal.drawing2.FloatPoint endSegment2) {
		// Solves start1 + a1(end1 - start1) = start2 + a2(end2 - start2) by Cramer's rule. A
		// denominator near zero means the segments are parallel or degenerate, and null is
		// returned.
		float denominator = (startSegment1.getX() - endSegment1.getX())
				* (endSegment2.getY() - startSegment2.getY()) - (startSegment1.getY() - endSegment1.getY()) * (endSegment2.getX() - startSegment2.getX());
		float numerator1 = (startSegment1.getX() - startSegment2.getX()) * (endSegment2.getY() - startSegment2.getY())
				- (startSegment1.getY() - startSegment2.getY()) * (endSegment2.getX() - startSegment2.getX());
		float numerator2 = (startSegment1.getX() - endSegment1.getX()) * (startSegment1.getY() - startSegment2.getY())
				- (startSegment1.getY() - endSegment1.getY()) * (startSegment1.getX() - startSegment2.getX());
		if (Math.abs(denominator) < 0.0001)
			return null;

		float a1 = numerator1 / denominator;
		float a2 = numerator2 / denominator;
		// Both parameters must lie in [0, 1], so the crossing is on both segments, endpoints
		// included; the point is then built from segment 1.
		if (0 <= a1 && a1 <= 1 && 0 <= a2 && a2 <= 1)
			return new com.aspose.email.internal.drawing2.FloatPoint(
					startSegment1.getX() + a1 * (endSegment1.getX() - startSegment1.getX()),
					startSegment1.getY() + a1 * (endSegment1.getY() - startSegment1.getY()));
		else
			return null;
	}

	protected PathHit findIntersection(com.aspose.email.internal.drawing2.FloatPoint startPoint,
			com.aspose.email.internal.drawing2.FloatPoint endPoint, java.util.Iterator el) {
		com.aspose.email.internal.drawing2.FloatPoint pathPoint = null;
		int skipCount = 0;

		com.aspose.email.internal.drawing2.FloatPoint lastPathPoint = null;
		// skipCount counts every vertex read, including ones with null points. Those are passed
		// over without breaking the chain from the previous point.
		while (pathPoint == null && el.hasNext()) {
			skipCount++;
			PathVertex vertex = (PathVertex) el.next();
			com.aspose.email.internal.drawing2.FloatPoint nextPathPoint = vertex.getPoint();

			if (nextPathPoint == null)
				continue;
			if (lastPathPoint != null)
				pathPoint = segmentIntersection(startPoint, endPoint, lastPathPoint, nextPathPoint);
			lastPathPoint = nextPathPoint;
		}
		// On a hit the index is skipCount - 1, the number of vertices read before the segment's
		// end vertex; with no hit it is the total read and the point is null. Example: a crossing
		// on the segment from the 2nd to the 3rd vertex gives index 2.
		return new PathHit(pathPoint, pathPoint == null ? skipCount : skipCount - 1);
	}

	protected void swapPoints(com.aspose.email.internal.drawing2.FloatPoint first,
			com.aspose.email.internal.drawing2.FloatPoint second) {
		// The first point's coordinates are saved before being overwritten. Both objects are
		// changed in place, so callers holding them see the swap.
		com.aspose.email.internal.drawing2.FloatPoint temp = new com.aspose.email.internal.drawing2.FloatPoint(
				first.getX(), first.getY());
		first.setX(second.getX());
		first.setY(second.getY());
		second.setX(temp.getX());
		second.setY(temp.getY());
	}

}
