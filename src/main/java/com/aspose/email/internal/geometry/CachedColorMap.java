/*
 * Wraps a color palette so that nearest-color lookups go through a cache, while entry count, ARGB
 * entries, compactness and per-index colors are read straight from the wrapped palette.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;

/**
 The auto-refresh color map uses an internal cache to prevent calling a slow source color map.
*/
public final class CachedColorMap implements ColorPalette
{
    private final ColorPalette source;

    private final ColorMapCache cache;

    public CachedColorMap(ColorPalette sourceMap)
    {
        // The cache type is chosen by palette size. Up to 256 entries use a hash map that grows
        // only with the colors seen. Up to 65536 entries use a short-valued array. Larger palettes
        // need int indices. Example: 300 entries selects the short-array cache.
        if (sourceMap.getEntriesCount() <= 0x100)
            this.cache = new HashColorMapCache(sourceMap);
        else if (sourceMap.getEntriesCount() <= 0x10000)
            this.cache = new ShortColorMapCache(sourceMap);
        else
            this.cache = new IntColorMapCache(sourceMap);
        this.source = sourceMap;
    }

    @Override
    public final int getEntriesCount()
    {
        return source.getEntriesCount();
    }

    @Override
    public final int[] getArgbEntries()
    {
        return source.getArgbEntries();
    }

    @Override
    public final boolean isCompact()
    {
        return source.isCompact();
    }

    @Override
    public final int getNearestColorIndex(int rgb)
    {
        // Only this call is cached.
        return cache.lookup(rgb);
    }

    @Override
    public final int getArgbColor(int i)
    {
        return source.getArgbColor(i);
    }
}
