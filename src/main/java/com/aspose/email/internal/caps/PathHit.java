package com.aspose.email.internal.caps;

/**
 * Intersection point found on a path, with the number of path vertices passed to reach it.
 */
public class PathHit {
	/**
	 * The point is null when no intersection was found.
	 */
	public PathHit(com.aspose.email.internal.drawing2.FloatPoint point, int index) {
		this.point = point;
		this.index = index;
	}

	private com.aspose.email.internal.drawing2.FloatPoint point;

	public com.aspose.email.internal.drawing2.FloatPoint getPoint() {
		return point;
	}

	private int index;

	public int getIndex() {
		return index;
	}

}
