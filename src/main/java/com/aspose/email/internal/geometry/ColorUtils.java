/*
 * Static helpers for packing colour components into ARGB ints and for converting to and from
 * java.awt.Color.
 */
package com.aspose.email.internal.geometry;

import java.awt.Color;

public class ColorUtils {
    private static int defaultColor;

    public static int getDefaultColor() {
        return defaultColor;
    }
    public static Color createColor(int red, int green, int blue){
        return new Color(red, green, blue, 255);
    }
    public static int toArgb(Color color){
        // getRGB yields the colour as packed ARGB in the default sRGB space.
        return color.getRGB();
    }

    public static int packArgb(int a, int r, int g, int b)
    {
        // Each component is masked to 8 bits, so packArgb(255, 1, 2, 3) gives 0xFF010203.
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }

    public static int packRgb(int r, int g, int b)
    {
        return packArgb(255, r, g, b);
    }
}
