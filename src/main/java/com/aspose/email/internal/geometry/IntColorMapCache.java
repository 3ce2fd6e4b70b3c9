/*
 * Caches palette lookups in two arrays of 16,777,216 slots indexed by the low 24 bits of the
 * color: one holds the index, the other marks filled slots.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;

class IntColorMapCache extends ColorMapCache
{
    private final int[] intValues = new int[0x1000000];

    private final byte[] cachedFlags = new byte[0x1000000];

    public IntColorMapCache(ColorPalette sourceMap)
    {
        super(sourceMap);
    }

    @Override
    public int lookup(int rgb24)
    {
        // Masking drops the alpha byte, so 0xFF123456 and 0x00123456 share slot 0x123456.
        int key = rgb24 & 0xFFFFFF;
        int value;
        if (TypeCast.castToInt(Byte.valueOf(cachedFlags[key]), 6) > 0)
        {
            value = intValues[key];
        }
        else
        {
            value = source.getNearestColorIndex(rgb24);
            // The flag keeps a stored index of zero distinct from an empty slot.
            cachedFlags[key] = (byte) 1;
            intValues[key] = value;
        }

        return value;
    }
}
