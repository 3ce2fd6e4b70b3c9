/*
 * Memoizes nearest-palette-index lookups per 24-bit RGB key in two arrays of 0x1000000 entries: a
 * flag marking resolved keys and the 16-bit index found.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;

class ShortColorMapCache extends ColorMapCache
{
    private final short[] shortValues = new short[0x1000000];

    private final byte[] cachedFlags = new byte[0x1000000];

    public ShortColorMapCache(ColorPalette sourceMap)
    {
        super(sourceMap);
    }

    @Override
    public int lookup(int rgb24)
    {
        int key = rgb24 & 0xFFFFFF;
        short value;

        if (TypeCast.castToInt(Byte.valueOf(cachedFlags[key]), 6) > 0)
        {
            value = shortValues[key];
        }
        else
        {
            // On a miss the palette is searched once and the result stored for later calls.
            value = TypeCast.castToShort(Integer.valueOf(source.getNearestColorIndex(rgb24)), 9);
            cachedFlags[key] = (byte) 1;
            shortValues[key] = value;
        }

        // Masking returns the index unsigned, up to 65535.
        return value & 0xFFFF;
    }
}
