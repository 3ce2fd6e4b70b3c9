package com.aspose.email.internal.curve;

/**
 * Segment flattening iterator
 *
 */
public final class CurveFlattenIterator {
	private int index;
	private int outOffset;
	private float prevT;
	private float[] coefs;
	private int coefsOffset;
	private float[] tValues;
	private int count;

	/**
	 * Re-init the iterator.
	 *
	 * @param coefs
	 *            Contains curve equation coefficients.
	 * @param tValues
	 *            Contains values of t parameter.
	 * @param count
	 *            The number of t values.
	 */
	final void init(float[] coefs, int coefsOffset, float[] tValues, int count)
	{
		this.coefs = coefs;
		this.coefsOffset = coefsOffset;
		this.tValues = tValues;
		this.count = count;

		this.index = 0;
		this.outOffset = 0;
		this.prevT = 0;
	}

	/**
	 * @return true if there are more values
	 */
	public final boolean hasNext()
	{
		// Yields count + 1 segments: one per t value, plus the remainder.
		return index <= count;
	}

	/**
	 * @return offset in coefs of the next segment
	 */
	public final int next()
	{
		int result;
		if (index < count)
		{
			final float nextT = tValues[index];
			// Remaps t onto the unsplit remainder [prevT, 1]. For t values 0.25 and 0.5, the
			// splits fall at 0.25 and then at (0.5 - 0.25) / (1 - 0.25) = 1/3. The values must
			// ascend and stay below 1.
			final float interpT = (nextT - prevT) / (1 - prevT);
			CurveMath.subdivide(interpT, coefs, outOffset, coefs, 0, coefs, coefsOffset, coefsOffset);
			prevT = nextT;
			outOffset = coefsOffset;
			result = 0;
		}
		else
		{
			// The last call returns the remainder. With count 0, that is offset 0.
			result = outOffset;
		}

		index++;
		return result;
	}

}
