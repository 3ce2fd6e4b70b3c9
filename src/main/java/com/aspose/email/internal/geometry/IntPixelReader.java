/*
 * Acts as the frame writer that ImageBase.readPixels hands to RectangleSplitter, turning each area
 * it receives into an owner-made ARGB buffer passed to the consumer.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;

class IntPixelReader implements FrameWriter
{
    private final IntPixelConsumer consumer;

    private final ImageBase owner;

    public IntPixelReader(ImageBase owner, IntPixelConsumer consumer)
    {
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void process(IntRectangle area)
    {
        int[] data = owner.createIntBuffer(area.copy());
        // The second point is the exclusive bottom-right corner, left plus width and top plus
        // height.
        consumer.process(area.copy(), data, area.getLocation().copy(), new Point(area.getRight2(),
                area.getBottom2()));
    }
}
