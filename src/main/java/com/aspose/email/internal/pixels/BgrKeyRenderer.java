package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngPixels;
import com.aspose.email.internal.png.PngRow;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Like BgrRenderer, but writes 4 bytes per pixel so the colour key can become transparency.
 */
public class BgrKeyRenderer extends RowRenderer
{
    /**
     * The color key
     */
    private int colorKey = 0;

    /**
     * The color key bytes
     */
    private byte[] colorKeyBytes;

    /**
     * Has color key
     */
    private boolean hasColorKey;

    /**
     * Initializes a new instance of the {@link BgrKeyRenderer} class.
     *
     * @param source The source image.
     * @param target The target rendering surface.
     */
    public BgrKeyRenderer(PngDecoder source, BufferedImage target)
    {
        super(source, target);

        // Check if we have a colour key to handle
        this.hasColorKey = source.getChunks().getTransparency() != null;
        if (this.hasColorKey)
        {
            int[] rawKey = source.getChunks().getTransparency().getRgbKey();
            this.colorKey = (rawKey[0] << 16) | (rawKey[1] << 8) | rawKey[2];
            // Byte copies of the key let writeRow compare raw row bytes without repacking them
            // into an int.
            this.colorKeyBytes = new byte[]{(byte)rawKey[0], (byte)rawKey[1], (byte)rawKey[2]};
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
        int width = this.source.info.width;
        int bufferIndex = row.getRowIndex() * (width << 2);
        byte[] rowData = row.getBytes();
        for(int x = 0; x < width; x++)
        {
            // Reverse the channel order; the alpha byte is set unless the pixel matches the color key
            int index = x * 3;
            int bufferPointer = bufferIndex + (x << 2);
            byte b = rowData[index];
            byte g = rowData[index + 1];
            byte r = rowData[index + 2];

            // A matching pixel leaves its alpha byte unwritten, so it keeps whatever value the
            // buffer held, which is 0 in a new buffer.
            if (!this.hasColorKey || b != this.colorKeyBytes[0] || g != this.colorKeyBytes[1] || r != this.colorKeyBytes[2])
            {
                bytes[bufferPointer] = -1;
            }

            bytes[bufferPointer + 1] = r;
            bytes[bufferPointer + 2] = g;
            bytes[bufferPointer + 3] = b;
        }
    }
}
