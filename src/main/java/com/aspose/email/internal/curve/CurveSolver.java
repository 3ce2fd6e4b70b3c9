package com.aspose.email.internal.curve;

/**
 * Handy class to solve curves and flatten them.
 *
 */
public final class CurveSolver {

	// Coefficients
	float cubicX;
	float cubicY;
	float quadX;
	float quadY;
	float linearX;
	float linearY;
	float startX;
	float startY;

	// Derivative of coefficients
	float derivCubicX;
	float derivCubicY;
	float derivQuadX;
	float derivQuadY;

	// Flatten iterator
	private final CurveFlattenIterator iterator;

	public CurveSolver()
	{
		this.iterator = new CurveFlattenIterator();
	}

	/**
	 * Initialize solver with curve
	 *
	 * @param count
	 *            8 for cubic curves, 6 for quadratic
	 */
	public final void setCurve(float[] coords, int count)
	{
		// count is the number of floats in coords: 8 for four points, 6 for three. Anything else
		// throws InternalError.
		switch (count)
		{
		default:
			throw new InternalError("Curves can only be cubic or quadratic");

		case 8:
			setCubic(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5], coords[6], coords[7]);
			break;

		case 6:
			setQuadratic(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
			break;
		}
	}

	/**
	 * Set cubic curve
	 */
	public final void setCubic(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3)
	{
		// Power-basis form of the Bezier curve: B(t) = cubic*t^3 + quad*t^2 + linear*t + start.
		cubicX = 3 * (x1 - x2) + x3 - x0;
		cubicY = 3 * (y1 - y2) + y3 - y0;

		quadX = 3 * (x0 - 2 * x1 + x2);
		quadY = 3 * (y0 - 2 * y1 + y2);

		linearX = 3 * (x1 - x0);
		linearY = 3 * (y1 - y0);

		startX = x0;
		startY = y0;

		// B'(t) = derivCubic*t^2 + derivQuad*t + linear, so linear doubles as the derivative's
		// constant term.
		derivCubicX = 3 * cubicX;
		derivCubicY = 3 * cubicY;

		derivQuadX = 2 * quadX;
		derivQuadY = 2 * quadY;
	}

	/**
	 * Set quadratic curve
	 */
	public final void setQuadratic(float x0, float y0, float x1, float y1, float x2, float y2)
	{
		cubicX = 0;
		cubicY = 0;

		// For x points 0, 1, 0: quadX is -2 and linearX is 2, so x'(t) = -4t + 2, and rootsX finds
		// t = 0.5.
		quadX = x0 - 2 * x1 + x2;
		quadY = y0 - 2 * y1 + y2;

		linearX = 2 * (x1 - x0);
		linearY = 2 * (y1 - y0);

		startX = x0;
		startY = y0;

		derivCubicX = 0;
		derivCubicY = 0;

		derivQuadX = 2 * quadX;
		derivQuadY = 2 * quadY;
	}

	/**
	 * Find roots of the curve's X derivative.
	 *
	 * @param roots
	 *            Array for solution
	 * @param offset
	 *            Position in roots array to write the result
	 * @return count of solutions
	 */
	public final int rootsX(float[] roots, int offset)
	{
		// Values of t where x'(t) = 0, that is, where x reaches an extreme.
		return CurveMath.solveQuadratic(derivCubicX, derivQuadX, linearX, roots, offset);
	}

	/**
	 * Find roots of the curve's Y derivative.
	 *
	 * @param roots
	 *            Array for solution
	 * @param offset
	 *            Position in roots array to write the result
	 * @return count of solutions
	 */
	public final int rootsY(float[] roots, int offset)
	{
		return CurveMath.solveQuadratic(derivCubicY, derivQuadY, linearY, roots, offset);
	}

	/**
	 * Calc inflection roots
	 *
	 * @param roots
	 *            Array for solution
	 * @param offset
	 *            Position in roots array to write the result
	 * @return count of solutions
	 */
	public final int inflectionRoots(float[] roots, int offset)
	{
		// Zeros of the cross product of B' and B''. It is negated here, which leaves the roots
		// unchanged. At these t the curve changes the direction it bends.
		return CurveMath.solveQuadratic(derivCubicX * derivQuadY - derivQuadX * derivCubicY,
				2 * (linearY * derivCubicX - derivCubicY * linearX), linearY * derivQuadX - linearX * derivQuadY, roots,
				offset);
	}

	private int stationaryRoots(float[] roots, int offset)
	{
		assert roots.length >= offset + 4;
		// Roots of the dot product B'·B'', where the speed |B'| is stationary.
		return CurveMath.solveCubic(2 * (derivCubicX * derivCubicX + derivCubicY * derivCubicY), 3 * (derivCubicX
				* derivQuadX + derivCubicY * derivQuadY),
				2 * (derivCubicX * linearX + derivCubicY * linearY) + derivQuadX * derivQuadX + derivQuadY * derivQuadY,
				derivQuadX * linearX + derivQuadY * linearY, roots, offset, 0, 1);
	}

	/**
	 * Find parameter values where the curve's radius of curvature equals the given radius
	 *
	 * @param eps
	 *            - precision of root's location
	 * @return count of roots
	 */
	public final int circleRoots(final float[] roots, final int offset, final float radius, final float eps)
	{
		assert offset <= 6 && roots.length >= 10;
		int index = offset;
		int count = stationaryRoots(roots, index);

		int s = 0;
		float prev = 0;
		// Finds where errorMeasure minus radius squared changes sign between consecutive t values.
		// Appending t = 1 closes the last interval. Results overwrite roots from offset and never
		// get ahead of the slot being read.
		float prevE = errorMeasure(0) - radius * radius;
		roots[index + count] = 1;
		count++;

		for (int i = index; i < index + count; i++)
		{
			float cur = roots[i];
			float curE = errorMeasure(cur) - radius * radius;
			if (prevE == 0)
			{ // root hit at the previous point
				roots[index + s++] = prev;
			}
			else if (curE * prevE < 0)
			{
				roots[index + s++] = refineRoot(prev, cur, radius * radius, eps);
			}
			prev = cur;
			prevE = curE;
		}

		return s;
	}

	private static float clampInfinity(float x)
	{
		if (x == Float.POSITIVE_INFINITY)
		{
			return Float.MAX_VALUE;
		}
		else if (x == Float.NEGATIVE_INFINITY)
		{
			return Float.MIN_VALUE;
		}
		else
		{
			return x;
		}
	}

	private float refineRoot(float t0, float t1, float target, float eps)
	{
		/*
		 * the errors at t0 and t1 have opposite signs
		 */
		int s = 0;

		float t = t0;
		float c = errorMeasure(t) - target;
		// Keeps an infinite error from a straight span finite before it enters the interpolation.
		c = clampInfinity(c);

		float t_ = t1;
		float c_ = errorMeasure(t_) - target;
		c_ = clampInfinity(c_);

		float root = t0;
		// Stops after 100 steps, or once the bracket is within eps relative to |t + t_|.
		for (int i = 0; i < 100 && (Math.abs(t - t_) > eps * Math.abs(t + t_)); i++)
		{
			// False-position step. When one end moves repeatedly, the other end's error is divided
			// by 2, then by 4, and so on, so the search cannot stall on one side.
			root = (c * t_ - c_ * t) / (c - c_);
			float cse = errorMeasure(root) - target;
			if (sameSign(cse, c_))
			{ // same side as t_: move t_, and scale c down after repeated moves on this side
				c_ = cse;
				t_ = root;
				if (s < 0)
				{
					c /= (1 << -s);
					s = s - 1;
				}
				else
				{
					s = -1;
				}
			}
			else if (cse * c > 0)
			{ // same side as t: move t, and scale c_ down after repeated moves on this side
				c = cse;
				t = root;
				if (s > 0)
				{
					c_ /= (1 << s);
					s = s + 1;
				}
				else
				{
					s = 1;
				}
			}
			else
			{
				// Here cse is exactly zero, so root is an exact root.
				return root;
			}
		}
		return root;
	}

	private static boolean sameSign(float a, float b)
	{
		return a < 0 && b < 0 || a > 0 && b > 0;
	}

	// Squared radius of curvature at t
	private float errorMeasure(float t)
	{
		float rx, ry, drx, dry;
		rx = t * (t * derivCubicX + derivQuadX) + linearX;
		ry = t * (t * derivCubicY + derivQuadY) + linearY;
		drx = 2 * derivCubicX * t + derivQuadX;
		dry = 2 * derivCubicY * t + derivQuadY;

		float dr2 = rx * rx + ry * ry, cr2 = drx * drx + dry * dry, dcr = drx * rx + dry * ry;
		// R^2 = |B'|^6 / |B' x B''|^2, where |B' x B''|^2 = |B'|^2 |B''|^2 - (B'·B'')^2. A
		// straight span makes the denominator 0 and the result infinite.

		return dr2 * (dr2 * dr2 / (dr2 * cr2 - dcr * dcr));
	}

	/**
	 * Flatten curve
	 */
	public final CurveFlattenIterator flatten(float[] coefs, int coefsOffset, float[] tValues, int count)
	{
		assert coefs.length >= (2 * coefsOffset) && count <= tValues.length;
		iterator.init(coefs, coefsOffset, tValues, count);
		return iterator;
	}
}
