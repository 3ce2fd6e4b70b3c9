package com.aspose.email.internal.geometry;

import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * Passes pixel regions on to a consumer after converting their colours with the image's pixel
 * transform.
 */
public class RasterWriter implements IntPixelConsumer
{
    private final PixelTransform converter;
    private final Object options;
    private final IntPixelConsumer consumer;

    public RasterWriter(PixelTransform converter, Object options, IntPixelConsumer consumer)
    {
        this.converter = converter;
        this.options = options;
        this.consumer = consumer;
    }

    @Override
    public void writeRegion(IntRectangle area, int[] pixels, Point start, Point end)
    {
        consumer.process(area, converter.transform(pixels, options), start, end);
    }
}
