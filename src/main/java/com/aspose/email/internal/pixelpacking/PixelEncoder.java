package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * Packs rows of 32-bit ARGB pixels into the bytes of an image format and hands them on to a row
 * sink.
 */
public abstract class PixelEncoder implements IntPixelConsumer
{
    private final FrameSink rowSink;

    protected PixelEncoder(FrameSink rowSink)
    {
        this.rowSink = rowSink;
    }

    @Override
    public void process(IntRectangle area, int[] pixels, Point start, Point end)
    {
        rowSink.write(area, toBytes(pixels), start, end);
    }

    /**
     * Packs the pixels into the format's bytes.
     */
    protected abstract byte[] toBytes(int[] argb);
}
