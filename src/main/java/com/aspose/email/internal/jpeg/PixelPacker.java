package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.raster.RawPixelSink;

/**
 * Receives ARGB pixels, packs them into the bytes of a pixel format (pack, done by the subclass)
 * and passes the bytes on to a raw pixel sink for the same rectangle.
 */
public abstract class PixelPacker implements IntPixelConsumer
{
    protected RawPixelSink sink;
    protected PixelFormat format;

    protected PixelPacker()
    {
    }

    protected PixelPacker(RawPixelSink sink, PixelFormat format)
    {
        this.sink = sink;
        this.format = format;
    }

    /** Packs the ARGB input pixels into output, which holds bytes for all of them. */
    protected abstract void pack(int[] input, byte[] output);

    /** The bytes of one packed pixel: the format's bits per pixel rounded up to bytes (4 if unknown). */
    protected int getBytesPerPixel()
    {
        return format == null ? 4 : Math.max(1, (format.getBitsPerPixel() + 7) / 8);
    }

    @Override
    public void process(IntRectangle area, int[] pixels, Point start, Point end)
    {
        byte[] output = new byte[pixels.length * getBytesPerPixel()];
        pack(pixels, output);
        sink.write(area, output, start, end);
    }
}
