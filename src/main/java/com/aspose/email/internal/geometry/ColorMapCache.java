/*
 * Base for caches that map an RGB value to a palette index, asking the source palette on a miss.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;

abstract class ColorMapCache
{
    protected final ColorPalette source;

    protected ColorMapCache(ColorPalette sourceMap)
    {
        this.source = sourceMap;
    }

    abstract public int lookup(int rgb24);
}
