package com.aspose.email.internal.outline;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.pathgeom.PathCommandList;

/**
 * The state a {@link Flattener} carries through a path: the coordinates of the command at hand,
 * the anchor point where the cap sits (start), the end of the last segment, the commands that
 * remain once the cap has been fitted, and the direction found at the anchor.
 */
class FlattenState {
	/**
	 * Coordinates of the current command as x,y pairs.
	 */
	public float[] coords;
	/**
	 * Set once the cap has been fitted; later commands pass through unchanged.
	 */
	public boolean finished;
	/**
	 * The commands that remain for the stroke.
	 */
	public PathCommandList commands = new PathCommandList();
	public LineCap marker;
	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	/**
	 * Unit direction at the anchor, or null when none was found.
	 */
	public FloatPoint tangent;
	/**
	 * Segments shorter than this count as negligible.
	 */
	public float tolerance;
	/**
	 * Radius of the circle around the anchor that the cap reaches.
	 */
	public float radius;
	/**
	 * How far the cap reaches back from the anchor along the path.
	 */
	public float offset;

	/**
	 * The unit vector from (x0, y0) towards (x1, y1); (0, 0) when the points coincide.
	 */
	public static float[] direction(float x0, float y0, float x1, float y1)
	{
		float dx = x1 - x0;
		float dy = y1 - y0;
		float length = (float) Math.sqrt(dx * dx + dy * dy);
		if (length == 0)
			return new float[] { 0, 0 };
		return new float[] { dx / length, dy / length };
	}

	/**
	 * Same as {@link #direction}.
	 */
	public static float[] unitVector(float x0, float y0, float x1, float y1)
	{
		return direction(x0, y0, x1, y1);
	}
}
