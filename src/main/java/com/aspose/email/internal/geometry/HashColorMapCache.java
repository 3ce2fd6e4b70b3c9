/*
 * Caches palette lookups in a hash map keyed by the full rgb argument, so it holds one entry per
 * distinct value seen.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;
import java.util.HashMap;
import java.util.Map;

class HashColorMapCache extends ColorMapCache
{
    private final Map cache = new HashMap();

    public HashColorMapCache(ColorPalette sourceMap)
    {
        super(sourceMap);
    }

    @Override
    public int lookup(int rgb24)
    {
        Integer value;
        // A miss asks the source palette once and stores the answer; keys are not masked, so
        // values differing only in alpha get separate entries.
        if ((value = (Integer) cache.get(rgb24)) == null)
        {
            value = source.getNearestColorIndex(rgb24);
            cache.put(rgb24, value);
        }
        return value;
    }
}
