package com.aspose.email;

/**
 * A CRC-32 hash (reflected polynomial 0xEDB88320) of text, with a chosen start value and final
 * mask; the message writers hash a subject with it into the search key.
 */
final class HashProvider
{
	private static final long[] TABLE = createTable();

	private final long seed;
	private final long finalMask;

	private HashProvider(long seed, long finalMask)
	{
		this.seed = seed & 0xffffffffL;
		this.finalMask = finalMask & 0xffffffffL;
	}

	/**
	 * Creates a hash that starts at the seed and whose result is XORed with the final mask.
	 *
	 * @param seed The start value of the CRC.
	 * @param finalMask The mask XORed into the result.
	 * @return The hash provider.
	 */
	static HashProvider create(long seed, long finalMask)
	{
		return new HashProvider(seed, finalMask);
	}

	private static long[] createTable()
	{
		long[] table = new long[256];
		for (int n = 0; n < 256; n++)
		{
			long c = n;
			for (int k = 0; k < 8; k++)
			{
				c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320L : c >>> 1;
			}
			table[n] = c;
		}
		return table;
	}

	/**
	 * Computes the hash of the text's UTF-16 code units, each taken low byte first.
	 *
	 * @param text The text.
	 * @return The hash as an unsigned 32-bit value.
	 */
	long compute(String text)
	{
		long crc = seed;
		if (text != null)
		{
			for (int i = 0; i < text.length(); i++)
			{
				char ch = text.charAt(i);
				crc = TABLE[(int) ((crc ^ ch) & 0xff)] ^ (crc >>> 8);
				crc = TABLE[(int) ((crc ^ (ch >>> 8)) & 0xff)] ^ (crc >>> 8);
			}
		}
		return (crc ^ finalMask) & 0xffffffffL;
	}

}
