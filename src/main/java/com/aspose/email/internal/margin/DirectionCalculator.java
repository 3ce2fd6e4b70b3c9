/*
 * Computes the start and end tangent directions of a line, quadratic or cubic segment. It returns
 * them as {startDx, startDy, endDx, endDy} and falls back to other control points when a tangent
 * has zero length.
 */
package com.aspose.email.internal.margin;

public class DirectionCalculator
{

	public DirectionCalculator()
	{
	}

	public float[] computeDirection(float ax1, float ay1, float ax2, float ay2)
	{
		float dx = ax2 - ax1;
		float dy = ay2 - ay1;

		// A zero-length line gets direction (1,0), so callers of this overload always receive a
		// nonzero vector.
		if (dx == 0.0F && dy == 0.0F)
			dx = 1.0F;

		return (new float[]
				{
						dx, dy, dx, dy
				});
	}

	public float[] computeDirection(float ax1, float ay1, float ax2, float ay2, float ax3, float ay3)
	{
		float points[] = new float[16];

		points[0] = ax1;
		points[1] = ay1;
		points[2] = ax2;
		points[3] = ay2;
		points[4] = ax3;
		points[5] = ay3;
		float dx1 = points[2] - points[0];
		float dy1 = points[3] - points[1];
		float dx2 = points[4] - points[2];
		float dy2 = points[5] - points[3];
		// If either tangent is degenerate, both become the chord p2-p0: for (0,0),(0,0),(4,2) both
		// are (4,2). When all points coincide, the call below compares the first point with itself
		// and yields (1,0,1,0).
		if (dx1 == 0.0F && dy1 == 0.0F || dx2 == 0.0F && dy2 == 0.0F)
		{
			dx1 = dx2 = points[4] - points[0];
			dy1 = dy2 = points[5] - points[1];
		}
		if (dx1 == 0.0F && dy1 == 0.0F)
			return computeDirection(ax1, ay1, points[0], points[1]);
		else
			return (new float[]
					{
							dx1, dy1, dx2, dy2
					});
	}

	public float[] computeDirection(float ax1, float ay1, float ax2, float ay2, float ax3, float ay3, float ax4, float ay4)
	{
		float points[] = new float[16];

		points[0] = ax1;
		points[1] = ay1;
		points[2] = ax2;
		points[3] = ay2;
		points[4] = ax3;
		points[5] = ay3;
		points[6] = ax4;
		points[7] = ay4;
		float dx1 = points[2] - points[0];
		float dy1 = points[3] - points[1];
		float dx2 = points[6] - points[4];
		float dy2 = points[7] - points[5];
		boolean zeroDir1 = dx1 == 0.0F && dy1 == 0.0F;
		boolean zeroDir2 = dx2 == 0.0F && dy2 == 0.0F;
		// The start tangent falls back from p1-p0 to p2-p0 and then to p3-p0; the end tangent
		// falls back from p3-p2 to p3-p1 and then to p3-p0.
		if (zeroDir1)
		{
			dx1 = points[4] - points[0];
			dy1 = points[5] - points[1];
			if (dx1 == 0.0F && dy1 == 0.0F)
			{
				dx1 = points[6] - points[0];
				dy1 = points[7] - points[1];
			}
		}
		if (zeroDir2)
		{
			dx2 = points[6] - points[2];
			dy2 = points[7] - points[3];
			if (dx2 == 0.0F && dy2 == 0.0F)
			{
				dx2 = points[6] - points[0];
				dy2 = points[7] - points[1];
			}
		}
		if (dx1 == 0.0F && dy1 == 0.0F)
			return computeDirection(ax1, ay1, points[0], points[1]);
		else
			return (new float[]
					{
							dx1, dy1, dx2, dy2
					});
	}
}
