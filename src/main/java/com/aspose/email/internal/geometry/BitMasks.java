package com.aspose.email.internal.geometry;

/**
 * Masks of the low bits of an int: masks[n] has the n lowest bits set (n from 0 to 32).
 */
public final class BitMasks
{
	public static final int[] masks = new int[33];

	static
	{
		for (int n = 0; n < 32; n++)
			masks[n] = (1 << n) - 1;
		masks[32] = -1;
	}

	private BitMasks()
	{
	}
}
