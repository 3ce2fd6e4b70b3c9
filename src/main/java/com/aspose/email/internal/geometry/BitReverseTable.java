package com.aspose.email.internal.geometry;

/**
 * Bytes with their bit order reversed (bit 0 becomes bit 7), for fill orders that store the
 * least significant bit first.
 */
public final class BitReverseTable
{
	/** reversed[b & 0xFF] is b with its eight bits in reverse order. */
	public static final byte[] reversed = new byte[256];

	static
	{
		for (int i = 0; i < 256; i++)
			reversed[i] = (byte) (Integer.reverse(i) >>> 24);
	}

	private BitReverseTable()
	{
	}
}
