/*
 * Converts ARGB pixels to four bytes each, reordered to red, green, blue, alpha. The output is
 * four times the pixel count.
 */
package com.aspose.email.internal.pixelpacking;

public class RgbaPacker extends com.aspose.email.internal.pixelpacking.PixelEncoder
{
    public RgbaPacker(com.aspose.email.internal.imaging.FrameSink rowSink)
    {
        super(rowSink);
    }

    @Override
    protected byte[] toBytes(int[] argb)
    {
        byte[] bytes = new byte[argb.length << 2];
        for (int i = 0, bi = 0; i < argb.length; i++)
        {
            int color = argb[i];
            // The unsigned shift brings alpha down to the low byte, and it is stored last at bi +
            // 3 although it is written first. 0x80FF4020 becomes FF 40 20 80.
            bytes[bi + 3] = (byte)(color >>> 24);
            bytes[bi] = (byte)(color >> 16);
            bytes[bi + 1] = (byte)(color >> 8);
            bytes[bi + 2] = (byte)(color);
            bi += 4;
        }

        return bytes;
    }
}
