/*
 * Copies the first sample plane into the image's byte buffer, one byte per pixel, dropping any row
 * padding.
 */
package com.aspose.email.internal.converters;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class PlanarCopyWriter extends PixelConverter
{
    public PlanarCopyWriter(int width, int height, BufferedImage image)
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

        if (stride == width)
        {
            // With no padding the plane is copied in one call of data.length bytes, so the plane
            // must hold at least as many bytes as the image buffer.
            System.arraycopy(planes[0], 0, data, 0, data.length);
        }
        else
        {
            for (int y = 0; y < height; ++y)
            {
                System.arraycopy(planes[0], sourceIndex, data, targetIndex, width);
                // Each row copies width bytes, then the source skips stride minus width padding
                // bytes, for example 3 with stride 13 and width 10.
                sourceIndex += width;
                targetIndex += width;
                sourceIndex += stride - width;
            }
        }

    }
}
