package com.aspose.email.internal.colorconversion;

/**
 * Conversions between 32-bit ARGB and the 16-bit pixel layouts: RGB 555 (bit 15 unused),
 * ARGB 1555 (bit 15 is an on/off alpha) and RGB 565. Expanding a 5- or 6-bit channel copies its
 * high bits into the low bits, so full intensity stays 255.
 */
public final class ColorConverter
{
    private ColorConverter()
    {
    }

    private static int expand5(int v)
    {
        return (v << 3) | (v >> 2);
    }

    private static int expand6(int v)
    {
        return (v << 2) | (v >> 4);
    }

    /** An opaque ARGB color from a 16-bit RGB 555 value. */
    public static int fromRgb555(int value)
    {
        int r = expand5((value >> 10) & 0x1F);
        int g = expand5((value >> 5) & 0x1F);
        int b = expand5(value & 0x1F);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** An ARGB color from a 16-bit ARGB 1555 value; alpha is 255 when bit 15 is set, else 0. */
    public static int fromArgb1555(int value)
    {
        int a = (value & 0x8000) != 0 ? 0xFF : 0;
        return (a << 24) | (fromRgb555(value) & 0x00FFFFFF);
    }

    /** An opaque ARGB color from a 16-bit RGB 565 value. */
    public static int fromRgb565(int value)
    {
        int r = expand5((value >> 11) & 0x1F);
        int g = expand6((value >> 5) & 0x3F);
        int b = expand5(value & 0x1F);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** The RGB 555 value of an ARGB color (alpha is dropped). */
    public static int toRgb555(int argb)
    {
        int r = (argb >> 19) & 0x1F;
        int g = (argb >> 11) & 0x1F;
        int b = (argb >> 3) & 0x1F;
        return (r << 10) | (g << 5) | b;
    }

    /** The ARGB 1555 value of an ARGB color; bit 15 is set when alpha is at least 128. */
    public static int toArgb1555(int argb)
    {
        int a = ((argb >>> 24) >= 128) ? 0x8000 : 0;
        return a | toRgb555(argb);
    }

    /** The RGB 565 value of an ARGB color (alpha is dropped). */
    public static int toRgb565(int argb)
    {
        int r = (argb >> 19) & 0x1F;
        int g = (argb >> 10) & 0x3F;
        int b = (argb >> 3) & 0x1F;
        return (r << 11) | (g << 5) | b;
    }
}
