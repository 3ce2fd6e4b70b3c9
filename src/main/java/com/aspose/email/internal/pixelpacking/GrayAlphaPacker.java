/*
 * Converts ARGB pixels into two bytes each, a weighted gray level and then the alpha byte, as the
 * toBytes override of PixelEncoder. The row sink goes to the base constructor.
 */
package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.contracts.MathUtil;

public class GrayAlphaPacker extends com.aspose.email.internal.pixelpacking.PixelEncoder
{
    public GrayAlphaPacker(com.aspose.email.internal.imaging.FrameSink rowSink)
    {
        super(rowSink);
    }

    @Override
    protected byte[] toBytes(int[] argb)
    {
        byte[] bytes = new byte[argb.length << 1];
        for (int i = 0, bi = 0; i < argb.length; i++)
        {
            int color = argb[i];
            int a = color >>> 24;
            // The clamp keeps the weighted sum in 0..255 and the cast truncates. Pure red
            // 0xFFFF0000 gives 0.21 * 255 = 53.55, stored as 53.
            bytes[bi] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, 0.21 * ((color >> 16) & 255) + 0.71 * ((color >> 8) & 255) + 0.07 * ((color) & 255)));
            bytes[bi + 1] = (byte)a;
            bi += 2;
        }

        return bytes;
    }
}
