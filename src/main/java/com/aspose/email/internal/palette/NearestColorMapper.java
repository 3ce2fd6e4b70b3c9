package com.aspose.email.internal.palette;

import com.aspose.email.internal.geometry.ColorPalette;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// This color mapping class exposes a public method for performing a mapping
/// from a candidate color to an existing palette color.
/// </summary>
public class NearestColorMapper extends ColorPalette
{
    /**
     * Palette entries are packed ARGB ints; the array is kept by reference, so later changes to it
     * are seen by searches but not by cached results.
     */
    private final int [] palette;
    private final Map cache = new HashMap();

    public NearestColorMapper(int [] palette)
    {
        super(palette);
        this.palette = palette;
    }

    /// <summary>
    /// Searches the current palette and finds the index of the nearest
    /// existing color entry relative to the input candidate color.
    /// </summary>
    /// <param name="x">
    /// The input candidate color.
    /// </param>
    /// <returns>
    /// The index of the nearest color in the existing palette.
    /// </returns>
    @Override
    public int findNearestIndex(int x)
    {
        int index;
        Integer box;

        // Results are memoized per input color, so repeated colors skip the linear scan; the cache
        // grows without bound, one entry per distinct color.
        if ((box = (Integer)cache.get(x)) == null)
        {
            index = searchNearest(x);
            cache.put(x, index);
        }
        else index = (int)box;

        return index;
    }

    private int searchNearest(int x)
    {
        // Alpha uses an unsigned shift so it stays in 0..255; the other channels are masked after
        // a signed shift.
        int j, a = (x >>> 24), r = (x >> 16) & 0xFF, g = (x >> 8) & 0xFF, b = x & 0xFF;
        int distance, min = Integer.MAX_VALUE, index = 0;
        int k, dr, dg, db, da;

        // An exact match ends the scan at once; ties keep the earliest index because only a
        // strictly smaller distance replaces the minimum.
        for (j = 0; j < palette.length; j++)
        {
            if ((k = palette[j]) == x)
            {
                index = j;
                break;
            }
            else
            {
                // Each partial sum is checked against the best so far, so a candidate is dropped
                // as soon as it cannot win. Example: with min 100 and dr 11, 121 already exceeds
                // it.
                dr = ((k >> 16) & 0xFF) - r; if ((distance = dr * dr) >= min) continue;
                dg = ((k >> 8) & 0xFF) - g; if ((distance += dg * dg) >= min) continue;
                db = (k & 0xFF) - b; if ((distance += db * db) >= min) continue;
                da = (k >>> 24) - a; if ((distance += da * da) >= min) continue;

                min = distance;
                index = j;
            }
        }

        // An empty palette returns index 0.
        return index;
    }
}
