/*
 * Converts 64-element coefficient arrays to and from compact forms: the first-column pair keeps
 * every eighth entry and refuses blocks with any other nonzero value, while the trim and pad pair
 * drop and restore trailing zeros. The boolean methods return their array through element 0 of an
 * array argument, which is set to null first, so an early false from a length check leaves null
 * there.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class CoefficientPacker
{

	/**
	 * Keeps indices 0, 8, ..., 56 as packed[0][0..7]; on the first nonzero entry anywhere else it
	 * returns false, leaving a partly filled array in packed[0].
	 */
	public static boolean packFirstColumn(short[] unpacked, short[] packed[])
	{
		packed[0] = null;
		if (unpacked == null)
		{
			throw new ArgumentNullException("data");
		}

		if (unpacked.length != 64)
		{
			return false;
		}

		// The output array.
		packed[0] = new short[8];

		for (int i = 0; i < 64; i++)
		{
			if (i % 8 == 0)
			{
				packed[0][i / 8] = unpacked[i];
			}
			else if (unpacked[i] != 0)
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Inverse of packFirstColumn: packed[i] lands at index i * 8 and every other entry stays zero.
	 */
	public static boolean expandFirstColumn(short[] packed, short[] unpacked[])
	{
		unpacked[0] = null;
		if (packed == null)
		{
			throw new ArgumentNullException("packedData");
		}

		if (packed.length != 8)
		{
			return false;
		}

		// The output array.
		unpacked[0] = new short[64];

		for (int i = 0; i < 8; i++)
		{
			unpacked[0][i << 3] = packed[i];
		}

		return true;
	}

	public static short[] trimTrailingZeros(short[] dataToTrim)
	{
		short[] trimmedData;
		if (dataToTrim == null)
		{
			throw new ArgumentNullException("data");
		}

		if (dataToTrim.length < 2)
		{
			trimmedData = new short[0];
			if (dataToTrim.length == 1)
			{
				trimmedData = new short[1];
				trimmedData[0] = dataToTrim[0];
			}

			return trimmedData;
		}
		else
		{
			int zeroCount = 0;
			// Index 0 is never examined, so at least one element survives: {5, 0, 0} trims to {5}
			// and {0, 0} trims to {0}.
			for (int i = dataToTrim.length - 1; i != 0; i--)
			{
				if (dataToTrim[i] == 0)
				{
					zeroCount++;
				}
				else
				{
					break;
				}
			}

			int len;
			trimmedData = new short[len = dataToTrim.length - zeroCount];
			System.arraycopy(dataToTrim, 0, trimmedData, 0, len);
			return trimmedData;
		}
	}

	public static short[] padToLength(short[] packedData, int resultLength)
	{
		short[] unpackedData;
		if (packedData == null)
		{
			throw new ArgumentNullException("data");
		}

		// The copy is zero-filled after the given data up to resultLength.
		if (packedData.length > resultLength)
		{
			throw new ImageException("Data length is greater than unpacked length");
		}

		unpackedData = new short[resultLength];
		System.arraycopy(packedData, 0, unpackedData, 0, packedData.length);
		return unpackedData;
	}
}
