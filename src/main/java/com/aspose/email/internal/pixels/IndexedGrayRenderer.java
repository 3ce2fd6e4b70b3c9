package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;

/**
 * Renders palette indices as gray, using the palette byte at each index for all three colour
 * channels.
 */
public class IndexedGrayRenderer extends RowRenderer
{
    /**
     * Has transparency
     */
    private boolean hasTransparency = false;

    /**
     * Transparent index
     */
    private int transparentIndex = 0;

    /**
     * Palette
     */
    private byte[] palette;

    /**
     * Initializes a new instance of the {@link IndexedGrayRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public IndexedGrayRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);

        // Extract the palette
        this.palette = com.aspose.email.internal.util.ArrayUtils.toByteArray(source.info.palette);
        // Only one transparent index is used; pixels with that index become fully transparent
        // black.
        this.hasTransparency = source.getChunks().getTransparency() != null;
        if (this.hasTransparency)
        {
            this.transparentIndex = source.getChunks().getTransparency().getTransparentIndex();
        }
    }

    /**
     * Converts a pixel row.
     *
     * @param row   The pixel row.
     * @param argbs Output row.
     */
    @Override
    protected void convertRow(PngRow row, int[] argbs)
    {
        for (int x = 0; x < argbs.length; x++)
        {
            // Get an index to the palette
            int index = row.values[x];

            // Get the gray value from the palette
            int g = this.palette[index] & 0xFF;

            // Has transparency, check it
            if (this.hasTransparency && index == this.transparentIndex)
            {
                argbs[x] = 0;
            }
            else
            {
                // Store the color components
                argbs[x] = (0xFF << 24) | (g << 16) | (g << 8) | g;
            }
        }
    }
}
