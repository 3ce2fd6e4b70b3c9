/*
 * Validates a palette of ARGB entries and answers nearest-entry queries through a ColorTree built
 * once in the constructor.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ColorPalette {
    private final ColorTree tree;

    public ColorPalette(int[] entries) {
        if (entries == null)
            throw new ArgumentNullException("entries");

        // An empty palette is rejected because the tree would have no candidates and findNearest
        // would return -1.
        if (entries.length == 0)
            throw new ArgumentOutOfRangeException("entries", "At least one palette entry should be specified.");

        tree = new ColorTree();
        tree.build(entries);
    }

    public int findNearestIndex(int argb) {
        return tree.findNearest(argb);
    }
}
