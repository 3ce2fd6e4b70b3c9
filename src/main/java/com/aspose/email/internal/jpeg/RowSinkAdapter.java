/*
 * Converts a region of interleaved sample bytes into one ARGB int per pixel of the rectangle. It
 * hands the ints, with the same rectangle and start and end points, to the wrapped consumer. The
 * sample width comes from the data length, not from a pixel format.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * Turns decoded sample bytes into ARGB pixels for a pixel consumer: one byte per pixel is gray,
 * three are red, green and blue, four are alpha, red, green and blue.
 */
public class RowSinkAdapter implements FrameSink
{
    private final IntPixelConsumer target;

    public RowSinkAdapter(IntPixelConsumer target)
    {
        this.target = target;
    }

    @Override
    public void write(IntRectangle area, byte[] data, Point start, Point end)
    {
        int count = Math.max(0, area.getWidth() * area.getHeight());
        int[] pixels = new int[count];
        // For example, a 4x2 area with 24 bytes gives 3 bytes per pixel; any remainder is dropped.
        // An empty area gives 0 and the loop does not run.
        int bytesPerPixel = count == 0 ? 0 : data.length / count;
        for (int i = 0, p = 0; i < count; i++, p += bytesPerPixel)
        {
            switch (bytesPerPixel)
            {
                case 1:
                {
                    int v = data[p] & 0xFF;
                    // Gray copies the byte into red, green and blue with opaque alpha, so 0x80
                    // becomes 0xFF808080.
                    pixels[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
                    break;
                }
                case 3:
                    pixels[i] = 0xFF000000 | ((data[p] & 0xFF) << 16) | ((data[p + 1] & 0xFF) << 8) | (data[p + 2] & 0xFF);
                    break;
                default:
                    // Zero or two bytes per pixel leave the pixel 0, which is transparent black.
                    // Five or more read the first four bytes as alpha, red, green and blue, and
                    // skip the rest.
                    if (bytesPerPixel >= 4)
                        pixels[i] = ((data[p] & 0xFF) << 24) | ((data[p + 1] & 0xFF) << 16) | ((data[p + 2] & 0xFF) << 8) | (data[p + 3] & 0xFF);
                    break;
            }
        }
        target.process(area, pixels, start, end);
    }
}
