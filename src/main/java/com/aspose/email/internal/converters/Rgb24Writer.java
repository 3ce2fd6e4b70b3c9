/*
 * Interleaves three sample planes into a buffer with 3 bytes per pixel, copying bytes unchanged
 * and skipping stride minus width padding samples after each source row.
 */
package com.aspose.email.internal.converters;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class Rgb24Writer extends PixelConverter
{
    public Rgb24Writer(int width, int height, BufferedImage image)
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
                // No conversion takes place: plane 0 fills the first byte of each pixel, so the
                // output channel order is the plane order.
                data[targetIndex++] = planes[0][sourceIndex];
                data[targetIndex++] = planes[1][sourceIndex];
                data[targetIndex++] = planes[2][sourceIndex];
                ++sourceIndex;
            }

            sourceIndex += stride - width;
        }
    }
}
