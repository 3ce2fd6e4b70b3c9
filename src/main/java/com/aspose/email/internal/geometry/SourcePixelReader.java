/*
 * Frame writer that forwards each area it is given to a pixel source's partial loader with a fixed
 * consumer, so a split area is read piece by piece.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;

class SourcePixelReader implements FrameWriter
{
    private final PixelSource source;

    private final IntPixelConsumer consumer;

    public SourcePixelReader(PixelSource source, IntPixelConsumer consumer)
    {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public void process(IntRectangle area)
    {
        // The area is copied so the source cannot alter the rectangle it was given.
        source.loadPartialPixels(area.copy(), consumer);
    }
}
