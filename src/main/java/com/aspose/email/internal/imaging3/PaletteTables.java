package com.aspose.email.internal.imaging3;

/**
 * Default palettes for new indexed images, one packed 0xAARRGGBB int an entry, ready for
 * IndexColorModel's int[] constructor.
 */
public final class PaletteTables
{
    private PaletteTables()
    {
    }

    /** The 16 standard Windows (VGA) colors. */
    private static final int[] SYSTEM_COLORS = {
            0x000000, 0x800000, 0x008000, 0x808000, 0x000080, 0x800080, 0x008080, 0x808080,
            0xC0C0C0, 0xFF0000, 0x00FF00, 0xFFFF00, 0x0000FF, 0xFF00FF, 0x00FFFF, 0xFFFFFF };

    /** 16 opaque entries: the standard Windows colors. */
    public static final int[] palette16 = buildPalette16();

    /**
     * 256 opaque entries: the 16 standard colors, the 216-color web cube (levels 0, 51, ..., 255,
     * red varying slowest), then 24 grays from dark to light.
     */
    public static final int[] palette256 = buildPalette256();

    private static void put(int[] table, int index, int rgb)
    {
        table[index] = 0xFF000000 | rgb;
    }

    private static int[] buildPalette16()
    {
        int[] table = new int[16];
        for (int i = 0; i < 16; i++)
        {
            put(table, i, SYSTEM_COLORS[i]);
        }
        return table;
    }

    private static int[] buildPalette256()
    {
        int[] table = new int[256];
        int index = 0;
        for (int i = 0; i < 16; i++)
        {
            put(table, index++, SYSTEM_COLORS[i]);
        }
        for (int r = 0; r < 6; r++)
        {
            for (int g = 0; g < 6; g++)
            {
                for (int b = 0; b < 6; b++)
                {
                    put(table, index++, (r * 51) << 16 | (g * 51) << 8 | (b * 51));
                }
            }
        }
        for (int i = 0; index < 256; i++)
        {
            int v = 8 + i * 10;
            put(table, index++, v << 16 | v << 8 | v);
        }
        return table;
    }
}
