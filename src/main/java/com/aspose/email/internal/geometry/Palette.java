/*
 * ARGB colour palette with nearest-colour lookup. The constructor picks the lookup strategy: the
 * bit-tree ColorPalette when every entry is fully opaque, otherwise NearestColorMapper. Entries
 * are kept by reference but handed out as copies from getEntries.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.IColorPalette;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.internal.palette.NearestColorMapper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class Palette implements IColorPalette {

    private com.aspose.email.internal.geometry.ColorPalette colorLookup;
    private int[] entries;
    private boolean readOnly;

    public Palette(int[] entries) {
        this(entries, false);
    }

    public Palette(int[] entries, boolean readOnly) {
        initialize(entries, readOnly);
    }

    private void initialize(int[] entries, boolean readOnly) {
        boolean isWithoutTransparency = true;
        for (int entry : entries) {
            // The unsigned shift gives the alpha in 0..255 regardless of the sign bit.
            int alpha = entry >>> 24;
            if (alpha != 255) {
                isWithoutTransparency = false;
                break;
            }
        }

        // An empty array passes the opacity test and is then rejected by ColorPalette with
        // ArgumentOutOfRangeException. A null array fails earlier, in the loop, with
        // NullPointerException.
        colorLookup = isWithoutTransparency ?
                new com.aspose.email.internal.geometry.ColorPalette(entries) :
                new NearestColorMapper(entries);
        this.entries = entries;
        this.readOnly = readOnly;
    }


    @Override
    public final int getEntriesCount() {
        return entries.length;
    }

    @Override
    public final int[] getEntries() {
        int[] result = ArrayFactory.createIntArray(entries.length);

        System.arraycopy(entries, 0, result, 0, entries.length);
        return result;
    }

    @Override
    public final boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public final int getNearestColorIndex(int value) {
        return colorLookup.findNearestIndex(value);
    }

    @Override
    public final int getArgbColor(int value) {
        // Valid indices run from 0 to entries.length - 1.
        if (value >= entries.length || value < 0) {
            throw new ArgumentOutOfRangeException("index", "The specified index lies out of the entries length.");
        }

        return entries[value];
    }


}
