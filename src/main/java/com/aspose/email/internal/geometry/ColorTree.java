/*
 * Finds the palette index whose colour is closest to a query colour. build inserts every entry
 * with its array index into a PaletteTreeNode tree. findNearest walks the query's path to the
 * deepest existing node and compares the query only against the entries stored there. The answer
 * is therefore the closest among colours that share that bit prefix.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Iterator;

class ColorTree
{
    private final PaletteTreeNode root;

    public ColorTree()
    {
        root = new PaletteTreeNode();
    }

    public void build(int[] entries)
    {
        for (int index = 0; index < entries.length; index++)
        {
            root.insert(entries[index], index, 0);
        }
    }

    public int findNearest(int argb)
    {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;

        Dictionary<Integer, Integer> collected = root.collect(argb, 0);

        // 768 exceeds the largest possible distance of 765, so the first candidate always replaces
        // it.
        int minDiff = 256 * 3;
        int nearestIndex = -1;
        Iterator<KeyValuePair<Integer, Integer>> iterator = collected.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair<Integer, Integer> keyValuePair = iterator.next();
                int diff = 0;
                // Distance is the sum of the absolute red, green and blue differences; alpha is
                // ignored.
                diff += MathUtil.abs(r - (((keyValuePair.getValue()) >> 16) & 0xFF));
                diff += MathUtil.abs(g - (((keyValuePair.getValue()) >> 8) & 0xFF));
                diff += MathUtil.abs(b - ((keyValuePair.getValue()) & 0xFF));
                // Strict less-than keeps the first candidate found in iteration order when
                // distances tie.
                if (diff < minDiff) {
                    minDiff = diff;
                    nearestIndex = keyValuePair.getKey();
                }
            }
        } finally {
            if ((iterator instanceof IDisposable)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return nearestIndex;
    }
}
