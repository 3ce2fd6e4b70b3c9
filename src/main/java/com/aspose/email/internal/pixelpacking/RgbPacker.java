/*
 * Converts ARGB pixels to three bytes each, in red, green, blue order, and discards alpha. The
 * output is three times the pixel count.
 */
package com.aspose.email.internal.pixelpacking;

public class RgbPacker extends com.aspose.email.internal.pixelpacking.PixelEncoder
{
    public RgbPacker(com.aspose.email.internal.imaging.FrameSink rowSink)
    {
        super(rowSink);
    }

    @Override
    protected byte[] toBytes(int[] argb)
    {
        byte[] bytes = new byte[argb.length * 3];
        for (int i = 0, bi = 0; i < argb.length; i++)
        {
            int color = argb[i];
            // Each byte cast keeps only the low eight bits, so no mask is needed: 0x80FF4020
            // yields FF, 40, 20.
            bytes[bi] = (byte)(color >> 16);
            bytes[bi + 1] = (byte)(color >> 8);
            bytes[bi + 2] = (byte)(color);
            bi += 3;
        }

        return bytes;
    }
}
