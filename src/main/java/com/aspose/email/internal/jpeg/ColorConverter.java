package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.imaging.FrameSink;

/**
 * A scan encoder that converts each ARGB pixel to the channel bytes of its pixel format (one
 * byte per channel, interleaved) and writes them to the frame sink.
 */
public abstract class ColorConverter extends ScanEncoder
{
    /** The sink the converted samples go to. */
    protected FrameSink frameSink;

    /** The format of the converted samples. */
    protected PixelFormat pixelFormat;

    public PixelFormat getPixelFormat()
    {
        return pixelFormat;
    }

    @Override
    public void process(IntRectangle area, int[] pixels, Point start, Point end)
    {
        byte[] output = new byte[pixels.length * pixelFormat.getChannelCount()];
        convertPixels(pixels, output);
        frameSink.write(area, output, start, end);
    }

    /**
     * Converts the ARGB pixels into output, channel bytes of one pixel after another.
     */
    protected abstract void convertPixels(int[] argb, byte[] output);
}
