package com.aspose.email.internal.tables;

/**
 * Lookup tables for colour conversion.
 */
public final class ColorTables
{
	private static int[] componentAlpha;

	private ColorTables()
	{
	}

	/**
	 * The 16-bit premultiplied sample of an 8-bit colour component at an 8-bit alpha, indexed by
	 * {@code component << 8 | alpha} (65536 entries). The alpha of a 64-bit pixel is stored as
	 * {@code alpha * 32} split into {@code % 255} (low byte) and {@code / 255} (high byte); the
	 * sample is the component scaled by that 16-bit alpha over 255. Each entry holds the sample
	 * with its bytes swapped, so that writing the entry high byte first puts the sample out low
	 * byte first, as the 64-bit readers expect.
	 */
	public static synchronized int[] componentAlphaTable()
	{
		if (componentAlpha == null)
		{
			int[] table = new int[65536];
			for (int alpha = 0; alpha < 256; alpha++)
			{
				int scaled = alpha << 5;
				int alpha16 = (scaled / 255) << 8 | (scaled % 255);
				for (int component = 0; component < 256; component++)
				{
					int sample = (component * alpha16 + 127) / 255;
					table[component << 8 | alpha] = (sample & 0xFF) << 8 | (sample >> 8) & 0xFF;
				}
			}
			componentAlpha = table;
		}
		return componentAlpha;
	}
}
