package com.aspose.email.internal.metafile2;

/**
 * Three vertex indices of a gradient fill (a GRADIENT_TRIANGLE).
 */
public final class IntTriple
{
	private final int first;
	private final int second;
	private final int third;

	public IntTriple(int first, int second, int third)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public int getFirst()
	{
		return first;
	}

	public int getSecond()
	{
		return second;
	}

	public int getThird()
	{
		return third;
	}
}
