/*
 * hasFlag is true when src and mask share any set bit; for example, hasFlag(6, 2) is true, and a
 * mask of 0 always gives false.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.system.Enum;

public final class PixelFormatFlags extends Enum
{
	public static boolean hasFlag(int src, int mask)
	{
		if ((src & mask) != 0) return true;
		return false;
	}

	static { Enum.register(new PixelFormatEnum(PixelFormatFlags.class, Integer.class)); }
}
