package com.aspose.email.internal.imaging;

/**
 * A color palette: an indexed table of packed ARGB entries with nearest-color lookup.
 * Implementations supply the entry count, the entries and the nearest-index search; the other
 * accessors are derived from those.
 */
public interface ColorPalette
{
    /**
     * Gets the number of entries.
     */
    int getEntriesCount();

    /**
     * Gets the packed ARGB color at the index.
     */
    int getArgbColor(int index);

    /**
     * Gets the index of the entry nearest to the packed ARGB color.
     */
    int getNearestColorIndex(int argb);

    /**
     * Gets a copy of the entries as packed ARGB values.
     */
    default int[] getArgbEntries()
    {
        int count = getEntriesCount();
        int[] result = new int[count];
        for (int i = 0; i < count; i++)
        {
            result[i] = getArgbColor(i);
        }
        return result;
    }

    /**
     * Gets whether the palette fits an 8-bit index (256 entries or fewer).
     */
    default boolean isCompact()
    {
        return getEntriesCount() <= 256;
    }

    default int[] getEntries()
    {
        return getArgbEntries();
    }

    default int[] getColors()
    {
        return getArgbEntries();
    }

    default int[] getArgb32Entries()
    {
        return getArgbEntries();
    }

    default int getCount()
    {
        return getEntriesCount();
    }

    default int getSize()
    {
        return getEntriesCount();
    }

    default int getEntryCount()
    {
        return getEntriesCount();
    }

    default int getEntry(int index)
    {
        return getArgbColor(index);
    }

    default int getColor(int index)
    {
        return getArgbColor(index);
    }

    default int getArgb32Color(int index)
    {
        return getArgbColor(index);
    }

    default int findIndex(int argb)
    {
        return getNearestColorIndex(argb);
    }

    default int findNearestIndex(int argb)
    {
        return getNearestColorIndex(argb);
    }

    /**
     * Gets the index of the entry exactly equal to the color, or -1.
     */
    default int indexOf(int argb)
    {
        int count = getEntriesCount();
        for (int i = 0; i < count; i++)
        {
            if (getArgbColor(i) == argb)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gets whether the palette holds exactly black and white (in either order).
     */
    default boolean isMonochrome()
    {
        if (getEntriesCount() != 2)
        {
            return false;
        }
        int c0 = getArgbColor(0) | 0xFF000000;
        int c1 = getArgbColor(1) | 0xFF000000;
        return (c0 == 0xFF000000 && c1 == 0xFFFFFFFF) || (c0 == 0xFFFFFFFF && c1 == 0xFF000000);
    }

    /**
     * Builds the alpha table of a PNG tRNS chunk: one alpha byte per entry up to the entry equal to
     * the transparent color, which gets alpha 0. Where no entry equals it, the entries' own alpha.
     */
    default byte[] getColorTable(int transparentColor)
    {
        int count = getEntriesCount();
        int index = -1;
        for (int i = 0; i < count; i++)
        {
            if ((getArgbColor(i) & 0xFFFFFF) == (transparentColor & 0xFFFFFF))
            {
                index = i;
                break;
            }
        }
        if (index >= 0)
        {
            byte[] table = new byte[index + 1];
            for (int i = 0; i < index; i++)
            {
                table[i] = (byte)0xFF;
            }
            table[index] = 0;
            return table;
        }
        byte[] table = new byte[count];
        for (int i = 0; i < count; i++)
        {
            table[i] = (byte)(getArgbColor(i) >>> 24);
        }
        return table;
    }
}
