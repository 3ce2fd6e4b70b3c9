package com.aspose.email.internal.pixels;

/**
 * The palette of an indexed raster as separate channel tables: size entries of red, green and
 * blue, the index bit depth, and the transparent index (-1 for none).
 */
public class PaletteData
{
    public byte[] red;
    public byte[] green;
    public byte[] blue;
    public int size;
    public int bitDepth;
    public int transparentIndex = -1;

    /**
     * Gets the entry as packed ARGB; the transparent entry has alpha 0.
     */
    public int getArgb(int index)
    {
        int alpha = index == transparentIndex ? 0 : 0xFF;
        return (alpha << 24) | ((red[index] & 0xFF) << 16) | ((green[index] & 0xFF) << 8) | (blue[index] & 0xFF);
    }
}
