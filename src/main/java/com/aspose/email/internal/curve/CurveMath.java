package com.aspose.email.internal.curve;

/**
 * Root finding and subdivision for quadratic and cubic Bézier curves stored as flat coordinate
 * arrays (x0, y0, x1, y1, ...).
 */
final class CurveMath
{
	private CurveMath()
	{
	}

	/**
	 * Real roots of a*t^2 + b*t + c = 0, written at zeroes[off...].
	 *
	 * @return the number of roots written
	 */
	static int solveQuadratic(float a, float b, float c, float[] zeroes, int off)
	{
		int count = off;
		if (a != 0f)
		{
			float discriminant = b * b - 4 * a * c;
			if (discriminant > 0)
			{
				float root = (float) Math.sqrt(discriminant);
				// the numerically stable pair of formulas
				if (b >= 0)
				{
					zeroes[count++] = (2 * c) / (-b - root);
					zeroes[count++] = (-b - root) / (2 * a);
				}
				else
				{
					zeroes[count++] = (-b + root) / (2 * a);
					zeroes[count++] = (2 * c) / (-b + root);
				}
			}
			else if (discriminant == 0f)
			{
				zeroes[count++] = -b / (2 * a);
			}
		}
		else if (b != 0f)
		{
			zeroes[count++] = -c / b;
		}
		return count - off;
	}

	/**
	 * Real roots of d*t^3 + a*t^2 + b*t + c = 0 that lie in [from, to), written at pts[off...].
	 *
	 * @return the number of roots written
	 */
	static int solveCubic(float d, float a, float b, float c, float[] pts, int off, float from, float to)
	{
		if (d == 0f)
		{
			int n = solveQuadratic(a, b, c, pts, off);
			return keepInRange(pts, off, off + n, from, to) - off;
		}
		// normal form: t^3 + a t^2 + b t + c = 0
		double na = a / (double) d;
		double nb = b / (double) d;
		double nc = c / (double) d;
		// substitute t = x - a/3 for x^3 + p x + q = 0
		double sqA = na * na;
		double p = (1.0 / 3) * ((-1.0 / 3) * sqA + nb) ;
		double q = (1.0 / 2) * ((2.0 / 27) * na * sqA - (1.0 / 3) * na * nb + nc);
		double cbP = p * p * p;
		double discriminant = q * q + cbP;
		int n;
		if (discriminant < 0)
		{
			// three real roots
			double phi = (1.0 / 3) * Math.acos(-q / Math.sqrt(-cbP));
			double t = 2 * Math.sqrt(-p);
			pts[off] = (float) (t * Math.cos(phi));
			pts[off + 1] = (float) (-t * Math.cos(phi + Math.PI / 3));
			pts[off + 2] = (float) (-t * Math.cos(phi - Math.PI / 3));
			n = 3;
		}
		else
		{
			double sqrtD = Math.sqrt(discriminant);
			double u = Math.cbrt(sqrtD - q);
			double v = -Math.cbrt(sqrtD + q);
			pts[off] = (float) (u + v);
			n = 1;
			if (discriminant == 0 && u != 0)
			{
				pts[off + 1] = (-pts[off] / 2);
				n = 2;
			}
		}
		double shift = (1.0 / 3) * na;
		for (int i = 0; i < n; i++)
			pts[off + i] -= (float) shift;
		return keepInRange(pts, off, off + n, from, to) - off;
	}

	private static int keepInRange(float[] pts, int off, int end, float from, float to)
	{
		int result = off;
		for (int i = off; i < end; i++)
		{
			if (pts[i] >= from && pts[i] < to)
				pts[result++] = pts[i];
		}
		return result;
	}

	/**
	 * Splits the curve at src[srcoff...] at parameter t into a left part (written at
	 * left[leftoff...], when left is not null) and a right part (at right[rightoff...], when
	 * right is not null). The type is the number of coordinates: 8 for a cubic, 6 for a
	 * quadratic curve. The arrays may be the same.
	 */
	static void subdivide(float t, float[] src, int srcoff, float[] left, int leftoff, float[] right, int rightoff, int type)
	{
		if (type == 8)
			subdivideCubic(t, src, srcoff, left, leftoff, right, rightoff);
		else if (type == 6)
			subdivideQuad(t, src, srcoff, left, leftoff, right, rightoff);
		else if (type == 4)
		{
			float x0 = src[srcoff];
			float y0 = src[srcoff + 1];
			float x1 = src[srcoff + 2];
			float y1 = src[srcoff + 3];
			float mx = x0 + t * (x1 - x0);
			float my = y0 + t * (y1 - y0);
			if (left != null)
			{
				left[leftoff] = x0;
				left[leftoff + 1] = y0;
				left[leftoff + 2] = mx;
				left[leftoff + 3] = my;
			}
			if (right != null)
			{
				right[rightoff] = mx;
				right[rightoff + 1] = my;
				right[rightoff + 2] = x1;
				right[rightoff + 3] = y1;
			}
		}
	}

	private static void subdivideCubic(float t, float[] src, int srcoff, float[] left, int leftoff, float[] right, int rightoff)
	{
		float x1 = src[srcoff];
		float y1 = src[srcoff + 1];
		float ctrlx1 = src[srcoff + 2];
		float ctrly1 = src[srcoff + 3];
		float ctrlx2 = src[srcoff + 4];
		float ctrly2 = src[srcoff + 5];
		float x2 = src[srcoff + 6];
		float y2 = src[srcoff + 7];
		// de Casteljau
		float ax = x1 + t * (ctrlx1 - x1);
		float ay = y1 + t * (ctrly1 - y1);
		float bx = ctrlx1 + t * (ctrlx2 - ctrlx1);
		float by = ctrly1 + t * (ctrly2 - ctrly1);
		float cx = ctrlx2 + t * (x2 - ctrlx2);
		float cy = ctrly2 + t * (y2 - ctrly2);
		float abx = ax + t * (bx - ax);
		float aby = ay + t * (by - ay);
		float bcx = bx + t * (cx - bx);
		float bcy = by + t * (cy - by);
		float mx = abx + t * (bcx - abx);
		float my = aby + t * (bcy - aby);
		if (left != null)
		{
			left[leftoff] = x1;
			left[leftoff + 1] = y1;
			left[leftoff + 2] = ax;
			left[leftoff + 3] = ay;
			left[leftoff + 4] = abx;
			left[leftoff + 5] = aby;
			left[leftoff + 6] = mx;
			left[leftoff + 7] = my;
		}
		if (right != null)
		{
			right[rightoff] = mx;
			right[rightoff + 1] = my;
			right[rightoff + 2] = bcx;
			right[rightoff + 3] = bcy;
			right[rightoff + 4] = cx;
			right[rightoff + 5] = cy;
			right[rightoff + 6] = x2;
			right[rightoff + 7] = y2;
		}
	}

	private static void subdivideQuad(float t, float[] src, int srcoff, float[] left, int leftoff, float[] right, int rightoff)
	{
		float x1 = src[srcoff];
		float y1 = src[srcoff + 1];
		float ctrlx = src[srcoff + 2];
		float ctrly = src[srcoff + 3];
		float x2 = src[srcoff + 4];
		float y2 = src[srcoff + 5];
		float ax = x1 + t * (ctrlx - x1);
		float ay = y1 + t * (ctrly - y1);
		float bx = ctrlx + t * (x2 - ctrlx);
		float by = ctrly + t * (y2 - ctrly);
		float mx = ax + t * (bx - ax);
		float my = ay + t * (by - ay);
		if (left != null)
		{
			left[leftoff] = x1;
			left[leftoff + 1] = y1;
			left[leftoff + 2] = ax;
			left[leftoff + 3] = ay;
			left[leftoff + 4] = mx;
			left[leftoff + 5] = my;
		}
		if (right != null)
		{
			right[rightoff] = mx;
			right[rightoff + 1] = my;
			right[rightoff + 2] = bx;
			right[rightoff + 3] = by;
			right[rightoff + 4] = x2;
			right[rightoff + 5] = y2;
		}
	}
}
