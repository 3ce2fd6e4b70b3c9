/*
 * Turns each unpacked 16-bit RGBA row into ARGB ints for its RowRenderer, keeping the high byte of
 * every sample.
 */
package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;

/**
 * Renders 16-bit RGBA rows: each sample is reduced to its high byte.
 */
public class DeepArgbRenderer extends RowRenderer
{
    public DeepArgbRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);
    }

    @Override
    protected void convertRow(PngRow row, int[] argbs)
    {
        int[] v = row.unpack().values;
        for (int x = 0; x < argbs.length; x++)
        {
            int i = x << 2;
            // Samples sit in R, G, B, A order, so alpha at i + 3 goes to the top byte; for
            // example, alpha 0xFFFF becomes 0xFF.
            argbs[x] = ((v[i + 3] >> 8) << 24) | ((v[i] >> 8) << 16) | ((v[i + 1] >> 8) << 8) | (v[i + 2] >> 8);
        }
    }
}
