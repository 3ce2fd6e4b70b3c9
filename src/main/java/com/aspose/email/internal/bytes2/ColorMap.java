/*
 * Keeps a Color-to-Color HashMap that addMapping fills, either directly or through addEntries.
 * mapColor looks a color up in it and falls back to the input color when there is no entry.
 * Mapping a color to itself deletes its entry instead of storing it. The class also publishes
 * three static rendering-hint key fields that share one instance.
 */
package com.aspose.email.internal.bytes2;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/*
 * Replaces one color with another according to a color map. Entries are added with addEntries and addMapping,
 * and mapColor performs the replacement.
 */
public final class ColorMap
{
	/**
	 * Keys and values are never null, because addMapping rejects null; lookups use Color.equals,
	 * so alpha takes part in matching.
	 */
	private HashMap colorMap;
	private HashMap pendingMap = null;

	public ColorMap(int size)
	{
		colorMap = new HashMap();

	}

	public ColorMap(Map colorMap)
	{
		this(16);
		addEntries(colorMap);
	}

	public final void addEntries(Map map)
	{
		// A non-Color entry throws partway through the loop, and mappings added before it stay in
		// place.
		for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) map.entrySet())
		{
			java.util.Map.Entry<Object, Object> mapEntry = entry;
			if (mapEntry.getKey() instanceof Color && mapEntry.getValue() instanceof Color)
				addMapping((Color) mapEntry.getKey(), (Color) mapEntry.getValue());
			else
				throw new com.aspose.email.internal.errors.ColorMapException("colorMap must contain Color to Color entries only.");
		}
	}

	public final void addMapping(Color key, Color value)
	{
		if (key == null)
			throw new com.aspose.email.internal.errors.ColorMapException("key can't be null");

		if (value == null)
			throw new com.aspose.email.internal.errors.ColorMapException("value can't be null");

		// An identity mapping removes any earlier entry, so the map holds only real replacements;
		// mapColor gives the same result either way.
		if (true == key.equals(value))
			colorMap.remove(key);
		else
		{
			colorMap.put(key, value);
		}
	}

	public final Color mapColor(Color color)
	{
		Color mapped;
		// Unmapped colors, null included, come back unchanged.
		mapped = (Color) colorMap.get(color);
		if (mapped != null)
			return mapped;
		else
			return color;
	}

	public static java.awt.RenderingHints.Key defaultKey;
	public static java.awt.RenderingHints.Key colorKey;
	public static java.awt.RenderingHints.Key HINT_KEY;

	static
	{
		// All three keys refer to the same single instance.
		HINT_KEY = colorKey = defaultKey = new com.aspose.email.internal.renderhints.RenderHintKey(1, "");
	}
}
