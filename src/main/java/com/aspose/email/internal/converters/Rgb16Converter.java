package com.aspose.email.internal.converters;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Interleaves the channel planes of a byte-ordered RGB (or RGBA) format into the target's byte
 * buffer, one byte per channel in plane order; a channel the planes lack (alpha) is written
 * opaque.
 */
public class Rgb16Converter extends PixelConverter
{
    public Rgb16Converter(int width, int height, BufferedImage image)
    {
        super(width, height, image);
    }

    @Override
    protected void writeRows(byte[][] planes, int stride)
    {
        DataBufferByte dataBuffer = (DataBufferByte)image.getRaster().getDataBuffer();
        byte[] data = dataBuffer.getData();
        int channels = Math.max(1, data.length / Math.max(1, width * height));
        int sourceIndex = 0;
        int targetIndex = 0;

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                for (int c = 0; c < channels; c++)
                {
                    data[targetIndex++] = c < planes.length && planes[c] != null ? planes[c][sourceIndex] : (byte)0xFF;
                }
                ++sourceIndex;
            }

            sourceIndex += stride - width;
        }
    }
}
