package com.aspose.email.internal.rasters;

/**
 * Maps a brightness 0..255 to the gray level written for it. The levels are linear: brightness b
 * gives level b.
 */
public final class GrayscaleTable
{
    private GrayscaleTable()
    {
    }

    public static final int[] levels = buildLevels();

    private static int[] buildLevels()
    {
        int[] table = new int[256];
        for (int i = 0; i < table.length; i++)
        {
            table[i] = i;
        }
        return table;
    }
}
