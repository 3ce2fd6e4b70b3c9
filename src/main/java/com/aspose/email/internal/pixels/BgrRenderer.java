package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngPixels;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Renderer for the Bgr color type.
 */
public class BgrRenderer extends RowRenderer
{
    /**
     * The color key
     */
    private int colorKey = 0;

    /**
     * Has color key
     */
    private boolean hasColorKey;

    /**
     * Initializes a new instance of the {@link BgrRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public BgrRenderer(PngDecoder source, BufferedImage target)
    {
        super(source,target);

        // Check if we have a colour key to handle
        this.hasColorKey = source.getChunks().getTransparency() != null;
        if (this.hasColorKey)
        {
            int[] rawKey = source.getChunks().getTransparency().getRgbKey();
            // The key is packed as 0xRRGGBB, with no alpha, so it can be compared with getRgb
            // output.
            this.colorKey = (rawKey[0] << 16) | (rawKey[1] << 8) | rawKey[2];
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
            // Write into the target image
            argbs[x] = PngPixels.getRgb(row, x);

            // Test the alpha
            if (!this.hasColorKey || argbs[x] != this.colorKey)
            {
                // Only pixels that do not match the key get alpha 0xFF; matching pixels stay fully
                // transparent.
                argbs[x] |= (0xFF << 24);
            }
        }
    }

    /**
     * Renders the source onto the target.
     */
    @Override
    public void render()
    {
        // The direct path reads raw rows and does not apply the colour key; the target must be 3
        // bytes per pixel.
        int height = this.source.info.height;

        // Render the image line-by-line
        for (int y = 0; y < height; y++)
        {
            this.writeRow(this.source.readRawRow(y), this.target);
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

        // Process X-pixels
        int width = this.source.info.width;
        int bufferIndex = row.getRowIndex() * (width * 3);
        byte[] rowData = row.getBytes();
        for(int x = 0; x < width; x++)
        {
            // BGR -> RGB
            int index = (x * 3);
            int bufferPointer = bufferIndex + index;
            byte b = rowData[index];
            byte g = rowData[index + 1];
            byte r = rowData[index + 2];
            bytes[bufferPointer] = r;
            bytes[bufferPointer + 1] = g;
            bytes[bufferPointer + 2] = b;
        }
    }
}
