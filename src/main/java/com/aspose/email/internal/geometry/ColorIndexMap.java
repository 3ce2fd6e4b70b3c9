package com.aspose.email.internal.geometry;

import java.util.HashMap;
import java.util.Map;

import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Maps colours to the index of the nearest palette entry, remembering the colours already seen.
 */
public final class ColorIndexMap
{
	private final ColorPalette palette;
	private final Map cache = new HashMap();

	public ColorIndexMap(ColorPalette palette)
	{
		this.palette = palette;
	}

	/**
	 * Index of the palette entry nearest to the packed ARGB colour.
	 */
	public int mapColor(int argb)
	{
		Integer key = Integer.valueOf(argb);
		Integer index = (Integer) cache.get(key);
		if (index == null)
		{
			int exact = palette.indexOf(argb);
			index = Integer.valueOf(exact >= 0 ? exact : palette.getNearestColorIndex(argb));
			cache.put(key, index);
		}
		return index.intValue();
	}
}
