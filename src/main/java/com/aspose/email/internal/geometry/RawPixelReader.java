/*
 * Raw-byte counterpart of IntPixelReader: each area from ImageBase.readRawPixels gets a byte
 * buffer sized by owner.createRawBuffer for the held color model, and the sink receives it with
 * the area and its corners.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging.FrameWriter;

class RawPixelReader implements FrameWriter
{
    private final FrameSink consumer;

    private final ImageBase owner;

    private final ColorModelInfo settings;

    public RawPixelReader(ImageBase owner, FrameSink consumer, ColorModelInfo settings)
    {
        this.owner = owner;
        this.consumer = consumer;
        this.settings = settings;
    }

    @Override
    public void process(IntRectangle area)
    {
        byte[] data = owner.createRawBuffer(area.copy(), settings);
        consumer.process(area.copy(), data, area.getLocation().copy(), new Point(area.getRight2(),
                area.getBottom2()));
    }
}
