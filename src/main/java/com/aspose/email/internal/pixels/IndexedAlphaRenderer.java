package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Renders palette indices as gray with one optional transparent index; the result differs by bit
 * depth.
 */
public class IndexedAlphaRenderer extends RowRenderer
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
     * Is 16-bit
     */
    private boolean is16Bit = false;

    /**
     * Palette
     */
    private byte[] palette;

    /** The bit depth */
    private int bitDepth;

    /**
     * Initializes a new instance of the {@link IndexedAlphaRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public IndexedAlphaRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);

        // Extract the palette
        this.palette = com.aspose.email.internal.util.ArrayUtils.toByteArray(source.info.palette);
        this.hasTransparency = source.getChunks().getTransparency() != null;
        if (this.hasTransparency)
        {
            this.transparentIndex = source.getChunks().getTransparency().getTransparentIndex();
        }

        this.bitDepth = source.getChunks().getHeader().getBitDepth();
        // A 16-bit depth changes only how the transparent index is drawn.
        this.is16Bit = this.bitDepth == 16;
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
                // At 16 bits the transparent pixel keeps its gray value with alpha 0; otherwise it
                // is written as all zeros.
                if (this.is16Bit)
                {
                    argbs[x] = (g << 16) | (g << 8) | g;
                }
                else
                {
                    argbs[x] = 0;
                }
            }
            else
            {
                // Store the color components
                argbs[x] = (0xFF << 24) | (g << 16) | (g << 8) | g;
            }
        }
    }

    /**
     * Renders the source onto the target.
     */
    @Override
    public void render()
    {
        // Bypasses setRGB; the target must be a byte-backed image with 4 bytes per pixel, laid out
        // alpha first.
        int height = source.info.height;
        for (int y = 0; y < height; y++)
        {
            writeRow(source.readRow(y), target);
        }
    }


    /**
     * Write a row directly to the target rendering surface, bypassing the per-pixel method for better performance.
     *
     * @param row    The row contents.
     * @param target The target rendering surface.
     */
    @Override
    protected void writeRow(PngRow row, BufferedImage target)
    {
        // Get underlying data
        DataBufferByte data = (DataBufferByte) target.getRaster().getDataBuffer();
        byte[] bytes = data.getData();

        int width = source.info.width;
        int index = 0;

        for (int x = 0; x < width; x++)
        {
            // Get an index to the palette
            index = x;
            // Each pixel takes 4 bytes; for example row 2 of width 10 at x 3 starts at 2 * 40 + 12
            // = 92.
            int bufferIndex = row.getRowIndex() * (source.info.width << 2) + (x << 2);
            int k = row.values[index];
            int g = this.palette[k] & 0xFF;
            if (this.hasTransparency && k == this.transparentIndex)
            {
                if (this.is16Bit)
                {
                    bytes[bufferIndex] = 0;
                    bytes[bufferIndex + 1] = (byte)(g);
                    bytes[bufferIndex + 2] = (byte)(g);
                    bytes[bufferIndex + 3] = (byte)(g);
                }
                else
                {
                    bytes[bufferIndex] = 0;
                    bytes[bufferIndex + 1] = 0;
                    bytes[bufferIndex + 2] = 0;
                    bytes[bufferIndex + 3] = 0;
                }
            }
            else
            {
                // -1 stores 0xFF, a fully opaque alpha byte.
                bytes[bufferIndex] = -1;
                bytes[bufferIndex + 1] = (byte)(g);
                bytes[bufferIndex + 2] = (byte)(g);
                bytes[bufferIndex + 3] = (byte)(g);
            }
        }
    }
}
