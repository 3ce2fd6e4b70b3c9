package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;

/**
 * Renders 16-bit RGB rows: each sample is reduced to its high byte; a pixel equal to the color
 * key of the transparency chunk becomes transparent.
 */
public class DeepRgbRenderer extends RowRenderer
{
    private final int[] colorKey;

    public DeepRgbRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);
        this.colorKey = source.getChunks().getTransparency() != null ? source.getChunks().getTransparency().getRgbKey() : null;
    }

    @Override
    protected void convertRow(PngRow row, int[] argbs)
    {
        int[] v = row.unpack().values;
        for (int x = 0; x < argbs.length; x++)
        {
            int i = x * 3;
            boolean keyed = colorKey != null && v[i] == colorKey[0] && v[i + 1] == colorKey[1] && v[i + 2] == colorKey[2];
            argbs[x] = (keyed ? 0 : 0xFF000000) | ((v[i] >> 8) << 16) | ((v[i + 1] >> 8) << 8) | (v[i + 2] >> 8);
        }
    }
}
