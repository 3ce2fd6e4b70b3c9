package com.aspose.email.internal.metafile2;

/**
 * Two vertex indices of a gradient fill (a GRADIENT_RECT: upper-left and lower-right vertex).
 */
public final class IntPair
{
	private final int first;
	private final int second;

	public IntPair(int first, int second)
	{
		this.first = first;
		this.second = second;
	}

	public int getFirst()
	{
		return first;
	}

	public int getSecond()
	{
		return second;
	}
}
