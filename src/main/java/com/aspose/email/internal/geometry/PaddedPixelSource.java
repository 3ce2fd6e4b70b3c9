package com.aspose.email.internal.geometry;

import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * Passes pixel regions on to a consumer with every pixel of the image's transparent colour (its
 * padding colour) replaced by the background colour, for encoders that cannot keep transparency.
 */
public class PaddedPixelSource implements IntPixelConsumer
{
    private final int transparentColor;
    private final int backgroundColor;
    private final IntPixelConsumer consumer;

    public PaddedPixelSource(int transparentColor, int backgroundColor, IntPixelConsumer consumer)
    {
        this.transparentColor = transparentColor;
        this.backgroundColor = backgroundColor;
        this.consumer = consumer;
    }

    @Override
    public void writeRegion(IntRectangle area, int[] pixels, Point start, Point end)
    {
        int[] replaced = pixels;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == transparentColor) {
                // the caller's buffer is left as it is
                if (replaced == pixels)
                    replaced = pixels.clone();
                replaced[i] = backgroundColor;
            }
        }
        consumer.process(area, replaced, start, end);
    }
}
