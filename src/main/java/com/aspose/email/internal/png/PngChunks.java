package com.aspose.email.internal.png;

import com.aspose.email.internal.pngchunks.PngPalette;

/**
 * The chunks of a PNG image that describe its pixels: header, palette, transparency and the
 * physical pixel size.
 */
public class PngChunks
{
    PngHeader header;
    PngPalette palette;
    PngTransparency transparency;
    long pixelsPerUnitX;
    long pixelsPerUnitY;
    int unit;

    public PngHeader getHeader()
    {
        return header;
    }

    public PngPalette getPalette()
    {
        return palette;
    }

    /** Gets the transparency, or null when the image has no tRNS chunk. */
    public PngTransparency getTransparency()
    {
        return transparency;
    }

    /**
     * Gets the resolution in dots per inch {x, y}; {0, 0} unless pHYs gives it in meters.
     */
    public double[] getResolution()
    {
        if (unit != 1 || pixelsPerUnitX <= 0 || pixelsPerUnitY <= 0)
            return new double[] { 0, 0 };
        return new double[] { pixelsPerUnitX * 0.0254, pixelsPerUnitY * 0.0254 };
    }
}
