package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;
import com.aspose.email.internal.pngchunks.PngPalette;

import java.awt.image.BufferedImage;

/**
 * Maps palette indices to ARGB, with optional per-index alpha taken from the transparency data.
 */
public class PaletteRenderer extends RowRenderer
{
    /**
     * Has alpha values
     */
    private boolean hasAlpha;

    /**
     * The alpha values
     */
    private int[] alphaValues;

    /**
     * Initializes a new instance of the {@link PaletteRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public PaletteRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);

        // Check for alpha component
        this.hasAlpha = source.getChunks().getTransparency() != null;
        if (this.hasAlpha)
        {
            this.alphaValues = source.getChunks().getTransparency().getAlphaValues();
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
        // Unpack the row if required
        if (!row.unpacked)
        {
            row = row.unpack();
        }

        // Check if byte-wise conversion is needed
        boolean srcByte = row.dataType == PngRow.DataType.BYTE;

        // Get reference to the pixel data
        int[] values = row.values;

        // Get the palette
        PngPalette p = source.getChunks().getPalette();

        // Buffer for a color triplet
        int[] rgb = new int[3];
        for(int x = 0; x < argbs.length; x++)
        {
            // Get the value from the row
            int v = srcByte ? row.bytes[x] & 0xFF : values[x];

            // Bounds check
            if (v >= p.getSize())
            {
                rgb[0] = rgb[1] = rgb[2] = 0;
            }
            else
            {
                // Get the palette color from the value
                p.getColor(v, rgb);
            }

            // Store the color components
            argbs[x] = (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];

            // Occurs if alpha values were provided
            if (this.hasAlpha)
            {
                // Got alpha value
                int alpha = v < this.alphaValues.length ? this.alphaValues[v] : 0xFF;

                // Push alpha component
                argbs[x] |= (alpha << 24);
            }
            else
            {
                // No alpha values, fully opaque
                argbs[x] |= (0xFF << 24);
            }
        }
    }
}
