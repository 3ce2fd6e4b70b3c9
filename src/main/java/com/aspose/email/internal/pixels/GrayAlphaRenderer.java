package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Renderer for the GrayAlpha pixel type.
 */
public class GrayAlphaRenderer extends RowRenderer
{
    /**
     * Initializes a new instance of the {@link GrayAlphaRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public GrayAlphaRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);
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
            // Values are interleaved gray and alpha per pixel, so pixel x begins at x times the
            // channel count.
            int index = x * source.info.channels;
            int g = row.values[index];
            // Values are shifted without masking, so they must already lie in 0..255.
            argbs[x] = row.values[index + 1] << 24 | g << 16 | g << 8 | g;
        }
    }

    /**
     * Renders the source onto the target.
     */
    @Override
    public void render()
    {
        // This overrides the generic setRGB path and writes bytes directly; the target must be a
        // byte-backed image with 4 bytes per pixel.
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
        int sourceIndex = 0;
        int targetIndex = row.getRowIndex()* (width << 2);

        for (int x = 0; x < width; x++)
        {
            // Copy to BGRA
            sourceIndex = x << 1;
            targetIndex = row.getRowIndex() * (source.info.width << 2) + (x << 2);
            int v = row.values[sourceIndex];
            bytes[targetIndex] = (byte) row.values[sourceIndex + 1];
            bytes[targetIndex + 1] = (byte) v;
            bytes[targetIndex + 2] = (byte) v;
            bytes[targetIndex + 3] = (byte) v;
        }
    }
}
