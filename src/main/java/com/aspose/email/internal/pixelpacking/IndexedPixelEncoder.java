package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.FrameSink;

/**
 * Packs ARGB pixels as one palette index per byte, the index of the nearest palette entry.
 */
public class IndexedPixelEncoder extends PixelEncoder
{
    private final ColorPalette palette;

    public IndexedPixelEncoder(FrameSink rowSink, ColorPalette palette)
    {
        super(rowSink);
        this.palette = palette;
    }

    @Override
    protected byte[] toBytes(int[] argb)
    {
        byte[] bytes = new byte[argb.length];
        for (int i = 0; i < argb.length; i++)
        {
            bytes[i] = (byte)palette.getNearestColorIndex(argb[i]);
        }
        return bytes;
    }
}
