package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Copies undecoded row bytes straight into the target; the target layout must match the PNG row
 * byte layout exactly.
 */
public class RawRowRenderer extends RowRenderer
{
    /**
     * Has color key
     */
    private boolean hasColorKey;

    /** The color keys. */
    private int[] colorKeys;

    /**
     * Initializes a new instance of the {@link RawRowRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public RawRowRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);

        // Check for color key
        this.hasColorKey = source.getChunks().getTransparency() != null;
        if (this.hasColorKey)
        {
            this.colorKeys = source.getChunks().getTransparency().getAlphaValues();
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
        // Method not implemented for this renderer
    }

    /**
     * Renders the source onto the target.
     */
    @Override
    public void render()
    {
        int height = source.info.height;

        // Row conversion is switched off before reading, so the decoder returns bytes as stored.
        source.setConvertRows(false);

        // Render the image line-by-line
        for (int y = 0; y < height; y++)
        {
            writeRow(source.readRawRow(y), target);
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

        // Each row is placed at rowIndex times bytesPerRow; the target buffer must hold height
        // times bytesPerRow bytes.
        int bufferPointer = row.getRowIndex() * this.source.info.bytesPerRow;
        int byteCount = this.source.info.bytesPerRow;

        // Copy contents into the target buffer
        System.arraycopy(row.getBytes(), 0, bytes, bufferPointer, byteCount);
    }
}
