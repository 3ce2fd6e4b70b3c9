/*
 * Copies four planar sample channels into a buffer with 4 bytes per pixel, storing each sample
 * inverted as 255 minus its value, in plane order. Source rows are stride samples apart and output
 * rows are packed.
 */
package com.aspose.email.internal.converters;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class InvertedCmykWriter extends PixelConverter
{
    public InvertedCmykWriter(int width, int height, BufferedImage image)
    {
        super(width, height, image);
    }

    @Override
    protected void writeRows(byte[][] planes, int stride)
    {
        int sourceIndex = 0;
        int targetIndex = 0;
        DataBufferByte dataBuffer;
        byte[] data = (dataBuffer = (DataBufferByte)image.getRaster().getDataBuffer()).getData();

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                // The subtraction uses the signed byte, but narrowing back to byte keeps the same
                // low 8 bits as 255 minus the unsigned value: sample 200 (byte -56) gives 311,
                // stored as 55.
                data[targetIndex++] = (byte)(255 - planes[0][sourceIndex]);
                data[targetIndex++] = (byte)(255 - planes[1][sourceIndex]);
                data[targetIndex++] = (byte)(255 - planes[2][sourceIndex]);
                data[targetIndex++] = (byte)(255 - planes[3][sourceIndex]);
                ++sourceIndex;
            }

            sourceIndex += stride - width;
        }
    }
}
